/*
 * Registers the processor's GPS and network listeners with the platform LocationManager as soon as
 * it is constructed. stop removes both listeners before quitting the processor. Updates arrive on
 * the main looper about once a second, with no minimum distance.
 */
package like.com.evos.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import like.com.evos.taximeter.service.accessors.LocationProcessor;

/** Asks the platform's location service for GPS and network updates for the location processor. */
public class GPSCommunicator {

    private static final long MIN_TIME_MILLIS = 1000;

    private final LocationManager locationManager;
    private final LocationProcessor locationProcessor = new LocationProcessor();

    /**
     * This only silences the lint check; the caller must already hold location permission, or the
     * requests throw SecurityException.
     */
    @SuppressLint("MissingPermission")
    public GPSCommunicator(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_MILLIS, 0,
                locationProcessor.gpsListener, Looper.getMainLooper());
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_MILLIS, 0,
                locationProcessor.networkListener, Looper.getMainLooper());
    }

    public LocationProcessor getLocationProcessor() {
        return locationProcessor;
    }

    /**
     * Reports only the GPS provider, not the network one.
     */
    public boolean isProviderEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void stop() {
        locationManager.removeUpdates(locationProcessor.gpsListener);
        locationManager.removeUpdates(locationProcessor.networkListener);
        locationProcessor.quit();
    }
}
