package app.orders.checks;

import rx.functions.Func1;

import like.com.evos.storage.model.Order;

public final class OrderPresentFilter implements Func1<Order, Boolean> {
    public static final OrderPresentFilter INSTANCE = new OrderPresentFilter();

    /**
     * Only null is rejected; any other order passes.
     */
    @Override
    public final Boolean call(Order order) {
        return order != null;
    }
}
