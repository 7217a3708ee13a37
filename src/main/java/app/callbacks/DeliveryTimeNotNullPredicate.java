package app.callbacks;

import k.v.e_2;

/**
 * Returns true for any non-null argument and false for null, without checking its type.
 */
public final class DeliveryTimeNotNullPredicate implements e_2 {
    public static final DeliveryTimeNotNullPredicate INSTANCE = new DeliveryTimeNotNullPredicate();

    @Override
    public final Object call(Object num) {
        return Boolean.valueOf(num != null);
    }
}
