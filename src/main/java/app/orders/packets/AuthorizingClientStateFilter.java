package app.orders.packets;

import rx.functions.Func1;

import like.com.evos.network.ConnectionStatesEnum;

public final class AuthorizingClientStateFilter implements Func1 {
    public static final AuthorizingClientStateFilter INSTANCE = new AuthorizingClientStateFilter();

    /**
     * True only for AUTHORIZING_CLIENT, compared by identity; null and other states give false.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(obj == ConnectionStatesEnum.AUTHORIZING_CLIENT);
    }
}
