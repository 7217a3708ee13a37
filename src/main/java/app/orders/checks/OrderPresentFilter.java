package app.orders.checks;

import rx.functions.Func1;

public final class OrderPresentFilter implements Func1 {
    public static final OrderPresentFilter INSTANCE = new OrderPresentFilter();

    /**
     * Only null is rejected; any other object passes without a type check.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(obj != null);
    }
}
