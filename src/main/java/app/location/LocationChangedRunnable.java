/*
 * Captures a GPS listener and one Location when built; run hands that same Location to the
 * listener's processor, so the update can run later on any runner.
 */
package app.location;

import android.location.Location;

import like.com.evos.taximeter.service.accessors.GpsLocationListener;

public final class LocationChangedRunnable implements Runnable {
    public final GpsLocationListener locationListener;
    public final Location location;

    public LocationChangedRunnable(GpsLocationListener gpsLocationListener, Location location) {
        this.locationListener = gpsLocationListener;
        this.location = location;
    }

    @Override
    public final void run() {
        this.locationListener.processor.onLocationChanged(this.location);
    }
}
