package app.orders.packets;

import k.v.e_2;

import like.com.evos.network.RPacket;

public final class PacketNumber22Filter implements e_2 {
    public static final PacketNumber22Filter INSTANCE = new PacketNumber22Filter();

    /**
     * Passes packets numbered 22; a null argument throws on the cast call.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((RPacket) obj).getPacketNumber() == 22);
    }
}
