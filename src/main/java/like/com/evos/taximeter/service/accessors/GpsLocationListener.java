/*
 * Receives GPS callbacks from Android and wraps each one in a runnable posted to the processor's
 * handler. The work then runs in order on the processor's own HandlerThread instead of the
 * callback's thread.
 */
package like.com.evos.taximeter.service.accessors;

import android.location.Location;
import android.location.LocationListener;

import app.location.LocationChangedRunnable;
import app.location.ProviderDisabledRunnable;

/** The GPS listener: hands each event to the processor's thread. */
public class GpsLocationListener implements LocationListener {

    public final LocationProcessor processor;

    public GpsLocationListener(LocationProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onLocationChanged(Location location) {
        processor.handler.post(new LocationChangedRunnable(this, location));
    }

    @Override
    public void onProviderDisabled(String provider) {
        // A disabled provider goes through the same queue, so it stays in order with the location
        // updates.
        processor.handler.post(new ProviderDisabledRunnable(this, provider));
    }
}
