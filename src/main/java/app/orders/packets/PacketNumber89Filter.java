/*
 * Passes received RPackets whose packet number is exactly 89; every other number returns false.
 */
package app.orders.packets;

import rx.functions.Func1;

import like.com.evos.network.RPacket;

public final class PacketNumber89Filter implements Func1<RPacket, Boolean> {
    public static final PacketNumber89Filter INSTANCE = new PacketNumber89Filter();

    @Override
    public final Boolean call(RPacket packet) {
        return packet.getPacketNumber() == 89;
    }
}
