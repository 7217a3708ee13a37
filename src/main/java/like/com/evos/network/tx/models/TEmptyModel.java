/*
 * A request with only a packet number and no fields of its own.
 */
package like.com.evos.network.tx.models;

public class TEmptyModel extends TBaseModel {

    public TEmptyModel(int number) {
        super(number);
    }
}
