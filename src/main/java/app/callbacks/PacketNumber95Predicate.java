/*
 * A stateless Rx filter over received packets that keeps only those whose packet number equals 95.
 * A null packet throws when its number is read.
 */
package app.callbacks;

import rx.functions.Func1;

import like.com.evos.network.RPacket;

public final class PacketNumber95Predicate implements Func1<RPacket, Boolean> {
    public static final PacketNumber95Predicate INSTANCE = new PacketNumber95Predicate();

    @Override
    public final Boolean call(RPacket packet) {
        // Passes only packets numbered 95.
        return packet.getPacketNumber() == 95;
    }
}
