package app.orders.checks;

import k.v.e_2;

public final class OrderPresentFilter implements e_2 {
    public static final OrderPresentFilter INSTANCE = new OrderPresentFilter();

    /**
     * Only null is rejected; any other object passes without a type check.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(obj != null);
    }
}
