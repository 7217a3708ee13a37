/*
 * A stateless filter predicate that passes any non-null value and rejects null. Its shared
 * INSTANCE can be reused.
 */
package app.callbacks;

import rx.functions.Func1;

public final class OrderNotNullPredicate implements Func1<Object, Boolean> {
    public static final OrderNotNullPredicate INSTANCE = new OrderNotNullPredicate();

    @Override
    public final Boolean call(Object order) {
        return order != null;
    }
}
