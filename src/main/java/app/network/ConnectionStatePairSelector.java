/*
 * Combiner that drops its first value, of any type, and returns the ConnectionStatesEnum
 * unchanged, null included, so a paired stream yields only states.
 */
package app.network;

import rx.functions.Func2;

import like.com.evos.network.ConnectionStatesEnum;

public final class ConnectionStatePairSelector implements Func2<Object, ConnectionStatesEnum, ConnectionStatesEnum> {
    public static final ConnectionStatePairSelector INSTANCE = new ConnectionStatePairSelector();

    @Override
    public final ConnectionStatesEnum call(Object ignored, ConnectionStatesEnum state) {
        return state;
    }
}
