/*
 * Passes only the CONNECTED connection state by identity comparison, so any other state, including
 * null, returns false instead of throwing.
 */
package app.orders.packets;

import rx.functions.Func1;

import like.com.evos.network.ConnectionStatesEnum;

public final class ConnectedStateFilter implements Func1<ConnectionStatesEnum, Boolean> {
    public static final ConnectedStateFilter INSTANCE = new ConnectedStateFilter();

    @Override
    public final Boolean call(ConnectionStatesEnum state) {
        return state == ConnectionStatesEnum.CONNECTED;
    }
}
