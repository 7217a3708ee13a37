/*
 * Request 28 for an order id with a number of minutes, which stays 0 unless setMinutes is called.
 */
package like.com.evos.network.tx.models;

public class TBeLaterModel extends TBaseModel {

    private final int orderId;
    private int minutes;

    public TBeLaterModel(int orderId) {
        super(28);
        this.orderId = orderId;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}
