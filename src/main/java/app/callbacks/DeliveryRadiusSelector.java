package app.callbacks;

import rx.functions.Func2;

import like.com.evos.memory.ExtendedFilterPreferences;
import like.com.evos.network.tx.models.builders.ExtendedFilterFeatures;

/**
 * Stateless, so the single INSTANCE can be shared. Both arguments must be of the cast types, or a
 * ClassCastException is thrown.
 */
public final class DeliveryRadiusSelector implements Func2 {
    public static final DeliveryRadiusSelector INSTANCE = new DeliveryRadiusSelector();

    @Override
    public final Object call(Object version, Object extendedFilterPreferences) {
        // Unboxing throws NullPointerException if the version is null.
        Integer num = (Integer) version;
        ExtendedFilterPreferences preferences = (ExtendedFilterPreferences) extendedFilterPreferences;
        // Integer.MIN_VALUE when the version is below the delivery radius feature's minimum.
        return ExtendedFilterFeatures.GlobalFeatures.DELIVERY_RADIUS.getMinimumVersion() > num.intValue() ? Integer.MIN_VALUE : Integer.valueOf(preferences.getMaxRadius());
    }
}
