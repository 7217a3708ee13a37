package app.callbacks;

import rx.functions.Func1;

import like.com.evos.network.RPacket;

public final class PacketNumber95Predicate implements Func1 {
    public static final PacketNumber95Predicate INSTANCE = new PacketNumber95Predicate();

    @Override
    public final Object call(Object packet) {
        RPacket rPacket = (RPacket) packet;
        // Passes only packets numbered 95. Values that aren't RPacket fail the cast.
        return Boolean.valueOf(rPacket.getPacketNumber() == 95);
    }
}
