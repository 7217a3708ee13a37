package app.network;

import k.v.f_2;

import like.com.evos.network.ConnectionStatesEnum;

public final class ConnectionStatePairSelector implements f_2 {
    public static final ConnectionStatePairSelector INSTANCE = new ConnectionStatePairSelector();

    /**
     * Keeps only the second argument; the first is discarded, and null passes through.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        return (ConnectionStatesEnum) obj2;
    }
}
