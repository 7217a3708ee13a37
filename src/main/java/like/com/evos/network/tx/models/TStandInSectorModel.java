/*
 * A packet 16 request whose one field, the sector, TPacket writes out.
 */
package like.com.evos.network.tx.models;

public class TStandInSectorModel extends TBaseModel {

    private final String sector;

    public TStandInSectorModel(String sector) {
        super(16);
        this.sector = sector;
    }
}
