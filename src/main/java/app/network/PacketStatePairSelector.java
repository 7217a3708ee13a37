package app.network;

import rx.functions.Func2;

import like.com.evos.network.ConnectionStatesEnum;

public final class PacketStatePairSelector implements Func2 {
    public static final PacketStatePairSelector INSTANCE = new PacketStatePairSelector();

    /**
     * Yields the second argument cast to a state; the first is never used.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        return (ConnectionStatesEnum) obj2;
    }
}
