package app.orders.packets;

import k.v.e_2;

import like.com.evos.network.TPacket;

public final class Packet60Filter implements e_2 {
    public static final Packet60Filter INSTANCE = new Packet60Filter();

    /**
     * Reads the number from the TPacket's base model; only 60 passes.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((TPacket) obj).getBaseModel().getPacketNumber() == 60);
    }
}
