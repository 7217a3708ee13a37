/*
 * Passes received RPackets whose packet number is exactly 88; every other number returns false.
 */
package app.orders.packets;

import rx.functions.Func1;

import like.com.evos.network.RPacket;

public final class PacketNumber88Filter implements Func1<RPacket, Boolean> {
    public static final PacketNumber88Filter INSTANCE = new PacketNumber88Filter();

    @Override
    public final Boolean call(RPacket packet) {
        return packet.getPacketNumber() == 88;
    }
}
