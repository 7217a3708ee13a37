/*
 * Passes only the AUTHORIZING_CLIENT connection state; every other state is dropped, and since the
 * check compares identity, null gives false.
 */
package app.orders.packets;

import rx.functions.Func1;

import like.com.evos.network.ConnectionStatesEnum;

public final class AuthorizingClientStateFilter implements Func1<ConnectionStatesEnum, Boolean> {
    public static final AuthorizingClientStateFilter INSTANCE = new AuthorizingClientStateFilter();

    @Override
    public final Boolean call(ConnectionStatesEnum state) {
        return state == ConnectionStatesEnum.AUTHORIZING_CLIENT;
    }
}
