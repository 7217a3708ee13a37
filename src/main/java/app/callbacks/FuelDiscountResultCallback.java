package app.callbacks;

import b.a.e.a_2;

/**
 * Shared stateless instance; the activity result passed in is discarded.
 */
public final class FuelDiscountResultCallback implements a_2 {
    public static final FuelDiscountResultCallback INSTANCE = new FuelDiscountResultCallback();

    @Override
    public final void a(Object activityResult) {
        // The result is ignored.
    }
}
