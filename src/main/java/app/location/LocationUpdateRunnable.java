/*
 * Holds a NetworkLocationListener and one Location fixed at construction; run delivers that
 * Location to the listener's processor, letting a network location update be deferred to any
 * runner.
 */
package app.location;

import android.location.Location;

import like.com.evos.taximeter.service.accessors.NetworkLocationListener;

public final class LocationUpdateRunnable implements Runnable {
    public final NetworkLocationListener locationListener;
    public final Location location;

    public LocationUpdateRunnable(NetworkLocationListener networkLocationListener, Location location) {
        this.locationListener = networkLocationListener;
        this.location = location;
    }

    @Override
    public final void run() {
        this.locationListener.processor.onLocationChanged(this.location);
    }
}
