/*
 * Predicate over received RPackets that keeps number 22 only: 22 passes, while 21 or 23 are
 * dropped.
 */
package app.orders.packets;

import rx.functions.Func1;

import like.com.evos.network.RPacket;

public final class PacketNumber22Filter implements Func1<RPacket, Boolean> {
    public static final PacketNumber22Filter INSTANCE = new PacketNumber22Filter();

    /**
     * Passes packets numbered 22; a null packet throws.
     */
    @Override
    public final Boolean call(RPacket packet) {
        return packet.getPacketNumber() == 22;
    }
}
