package app.location;

import android.location.Location;

import like.com.evos.taximeter.service.accessors.LocationProcessor$1;

/**
 * Holds one location so the change reaches the processor from whichever thread runs this.
 */
public final class LocationChangedRunnable implements Runnable {
    public final LocationProcessor$1 locationListener;
    public final Location location;

    public LocationChangedRunnable(LocationProcessor$1 gpsLocationListener, Location location) {
        this.locationListener = gpsLocationListener;
        this.location = location;
    }

    @Override
    public final void run() {
        this.locationListener.this$0.onLocationChanged(this.location);
    }
}
