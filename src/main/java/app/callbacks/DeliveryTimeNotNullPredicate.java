package app.callbacks;

import rx.functions.Func1;

/**
 * Returns true for any non-null argument and false for null.
 */
public final class DeliveryTimeNotNullPredicate implements Func1<Integer, Boolean> {
    public static final DeliveryTimeNotNullPredicate INSTANCE = new DeliveryTimeNotNullPredicate();

    @Override
    public final Boolean call(Integer minutes) {
        return minutes != null;
    }
}
