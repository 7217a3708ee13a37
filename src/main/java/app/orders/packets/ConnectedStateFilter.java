package app.orders.packets;

import k.v.e_2;

import like.com.evos.network.ConnectionStatesEnum;

public final class ConnectedStateFilter implements e_2 {
    public static final ConnectedStateFilter INSTANCE = new ConnectedStateFilter();

    /**
     * Only CONNECTED passes; null and every other state give false.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(obj == ConnectionStatesEnum.CONNECTED);
    }
}
