package app.network;

import k.v.f_2;

import like.com.evos.network.ConnectionStatesEnum;

public final class ConnectionStateSelector implements f_2 {
    public static final ConnectionStateSelector INSTANCE = new ConnectionStateSelector();

    /**
     * Returns the second argument and drops the first; a non-state value throws
     * ClassCastException.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        return (ConnectionStatesEnum) obj2;
    }
}
