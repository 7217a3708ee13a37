/*
 * Passes outgoing TPackets whose base model reports packet number 60; any other number is
 * rejected.
 */
package app.orders.packets;

import rx.functions.Func1;

import like.com.evos.network.TPacket;

public final class Packet60Filter implements Func1<TPacket, Boolean> {
    public static final Packet60Filter INSTANCE = new Packet60Filter();

    @Override
    public final Boolean call(TPacket packet) {
        return packet.getBaseModel().getPacketNumber() == 60;
    }
}
