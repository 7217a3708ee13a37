package app.callbacks;

import rx.functions.Func1;

public final class NewDesignDeliveryTimePredicate implements Func1<Integer, Boolean> {
    public static final NewDesignDeliveryTimePredicate INSTANCE = new NewDesignDeliveryTimePredicate();

    @Override
    public final Boolean call(Integer minutes) {
        // Returns true for any non-null argument and false for null.
        return minutes != null;
    }
}
