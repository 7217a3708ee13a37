package app.orders;

import rx.functions.Func1;

import like.com.evos.storage.model.Order;

public final class NonNullOrderFilter implements Func1<Order, Boolean> {
    public static final NonNullOrderFilter INSTANCE = new NonNullOrderFilter();

    /**
     * Passes any non-null value; only null is rejected.
     */
    @Override
    public final Boolean call(Order order) {
        return order != null;
    }
}
