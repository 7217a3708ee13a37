package app.network;

import rx.functions.Func2;

import like.com.evos.network.ConnectionStatesEnum;

public final class ConnectionStatePairSelector implements Func2 {
    public static final ConnectionStatePairSelector INSTANCE = new ConnectionStatePairSelector();

    /**
     * Keeps only the second argument; the first is discarded, and null passes through.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        return (ConnectionStatesEnum) obj2;
    }
}
