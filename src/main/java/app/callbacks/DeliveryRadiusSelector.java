package app.callbacks;

import rx.functions.Func2;

import like.com.evos.memory.ExtendedFilterPreferences;
import like.com.evos.network.tx.models.builders.ExtendedFilterFeatures;

/**
 * Stateless, so the single INSTANCE can be shared.
 */
public final class DeliveryRadiusSelector implements Func2<Integer, ExtendedFilterPreferences, Integer> {
    public static final DeliveryRadiusSelector INSTANCE = new DeliveryRadiusSelector();

    @Override
    public final Integer call(Integer version, ExtendedFilterPreferences preferences) {
        // Unboxing throws NullPointerException if the version is null.
        // Integer.MIN_VALUE when the version is below the delivery radius feature's minimum.
        return ExtendedFilterFeatures.GlobalFeatures.DELIVERY_RADIUS.getMinimumVersion() > version ? Integer.MIN_VALUE : preferences.getMaxRadius();
    }
}
