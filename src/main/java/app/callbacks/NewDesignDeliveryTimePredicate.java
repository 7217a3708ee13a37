package app.callbacks;

import rx.functions.Func1;

public final class NewDesignDeliveryTimePredicate implements Func1 {
    public static final NewDesignDeliveryTimePredicate INSTANCE = new NewDesignDeliveryTimePredicate();

    @Override
    public final Object call(Object num) {
        // Returns true for any non-null argument and false for null, without checking its type.
        return Boolean.valueOf(num != null);
    }
}
