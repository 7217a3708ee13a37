package app.orders.packets;

import rx.functions.Func1;

import like.com.evos.network.ConnectionStatesEnum;

public final class ConnectedStateFilter implements Func1 {
    public static final ConnectedStateFilter INSTANCE = new ConnectedStateFilter();

    /**
     * Only CONNECTED passes; null and every other state give false.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(obj == ConnectionStatesEnum.CONNECTED);
    }
}
