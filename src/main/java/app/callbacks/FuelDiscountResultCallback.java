/*
 * A do-nothing activity-result callback. The shared INSTANCE can be registered wherever a launcher
 * needs a callback but the outcome does not matter.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

public final class FuelDiscountResultCallback implements ActivityResultCallback<Object> {
    public static final FuelDiscountResultCallback INSTANCE = new FuelDiscountResultCallback();

    @Override
    public final void onActivityResult(Object activityResult) {
        // The result is ignored.
    }
}
