package app.callbacks;

import rx.functions.Func1;

/**
 * Returns true for any non-null argument and false for null, without checking its type.
 */
public final class DeliveryTimeNotNullPredicate implements Func1 {
    public static final DeliveryTimeNotNullPredicate INSTANCE = new DeliveryTimeNotNullPredicate();

    @Override
    public final Object call(Object num) {
        return Boolean.valueOf(num != null);
    }
}
