package app.orders.packets;

import k.v.e_2;

import like.com.evos.network.RPacket;

public final class PacketNumber89Filter implements e_2 {
    public static final PacketNumber89Filter INSTANCE = new PacketNumber89Filter();

    /**
     * Passes only received packets numbered 89; a null packet throws.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((RPacket) obj).getPacketNumber() == 89);
    }
}
