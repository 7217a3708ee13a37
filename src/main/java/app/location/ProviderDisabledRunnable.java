package app.location;

import like.com.evos.taximeter.service.accessors.LocationProcessor$1;

/**
 * Carries the provider name so the disabled event can be delivered later, on whichever thread runs
 * this.
 */
public final class ProviderDisabledRunnable implements Runnable {
    public final LocationProcessor$1 locationListener;
    public final String providerName;

    public ProviderDisabledRunnable(LocationProcessor$1 gpsLocationListener, String str) {
        this.locationListener = gpsLocationListener;
        this.providerName = str;
    }

    @Override
    public final void run() {
        // forwards to the enclosing LocationProcessor
        this.locationListener.this$0.onProviderDisabled(this.providerName);
    }
}
