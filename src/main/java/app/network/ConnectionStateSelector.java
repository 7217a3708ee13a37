/*
 * Combiner for an error and a connection state: the Throwable is discarded and the state is
 * returned as given, so only the state continues downstream.
 */
package app.network;

import rx.functions.Func2;

import like.com.evos.network.ConnectionStatesEnum;

public final class ConnectionStateSelector implements Func2<Throwable, ConnectionStatesEnum, ConnectionStatesEnum> {
    public static final ConnectionStateSelector INSTANCE = new ConnectionStateSelector();

    @Override
    public final ConnectionStatesEnum call(Throwable error, ConnectionStatesEnum state) {
        return state;
    }
}
