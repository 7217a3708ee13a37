package app.orders.packets;

import rx.functions.Func1;

import like.com.evos.network.RPacket;

public final class PacketNumber22Filter implements Func1 {
    public static final PacketNumber22Filter INSTANCE = new PacketNumber22Filter();

    /**
     * Passes packets numbered 22; a null argument throws on the cast call.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((RPacket) obj).getPacketNumber() == 22);
    }
}
