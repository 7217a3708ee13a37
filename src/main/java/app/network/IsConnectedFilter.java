package app.network;

import k.v.e_2;

import like.com.evos.network.ConnectionStatesEnum;

public final class IsConnectedFilter implements e_2 {
    public static final IsConnectedFilter INSTANCE = new IsConnectedFilter();

    /**
     * True only for CONNECTED; null and every other state give false.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(obj == ConnectionStatesEnum.CONNECTED);
    }
}
