package like.com.evos.network.tx.models;

/** A request model; TPacket writes each field of a subclass as a child element. */
public abstract class TBaseModel {

    private final int packetNumber;

    protected TBaseModel(int packetNumber) {
        this.packetNumber = packetNumber;
    }

    public int getPacketNumber() {
        return packetNumber;
    }
}
