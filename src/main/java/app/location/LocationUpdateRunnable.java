package app.location;

import android.location.Location;

import like.com.evos.taximeter.service.accessors.LocationProcessor$2;

/**
 * Holds one location; run passes it to onLocationChanged of the second listener's enclosing
 * processor.
 */
public final class LocationUpdateRunnable implements Runnable {
    public final LocationProcessor$2 locationListener;
    public final Location location;

    public LocationUpdateRunnable(LocationProcessor$2 networkLocationListener, Location location) {
        this.locationListener = networkLocationListener;
        this.location = location;
    }

    @Override
    public final void run() {
        this.locationListener.this$0.onLocationChanged(this.location);
    }
}
