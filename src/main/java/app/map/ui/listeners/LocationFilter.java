package app.map.ui.listeners;

import android.location.Location;

import like.com.evos.google_map.ui.MapActivity;
import like.com.evos.google_map.utils.MapUtil;

public final class LocationFilter implements rx.functions.Func1<Location, Boolean> {
    public final MapActivity activity;

    public LocationFilter(MapActivity activity) {
        this.activity = activity;
    }

    /**
     * Null locations and fixes without an accuracy value are rejected.
     */
    @Override
    public final Boolean call(Location location) {
        // Accept only locations that are better than the last one and accurate to under 50 m
        return location == null ? false
                : MapUtil.isLocationBetter(location, activity.getMapCache().getLastReceivedLocation())
                && location.hasAccuracy() && location.getAccuracy() < 50.0F;
    }
}
