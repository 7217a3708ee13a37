/*
 * Defers a provider-disabled notice: the GPS listener and the provider name are fixed when the
 * object is built, and run passes that name to the processor's onProviderDisabled.
 */
package app.location;

import like.com.evos.taximeter.service.accessors.GpsLocationListener;

public final class ProviderDisabledRunnable implements Runnable {
    public final GpsLocationListener locationListener;
    public final String providerName;

    public ProviderDisabledRunnable(GpsLocationListener gpsLocationListener, String providerName) {
        this.locationListener = gpsLocationListener;
        this.providerName = providerName;
    }

    @Override
    public final void run() {
        // forwards to the enclosing LocationProcessor
        this.locationListener.processor.onProviderDisabled(this.providerName);
    }
}
