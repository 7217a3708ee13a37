/*
 * Forwards network-provider fixes to the processor's HandlerThread by posting one runnable per
 * location. Unlike the GPS listener, it overrides no provider-disabled callback.
 */
package like.com.evos.taximeter.service.accessors;

import android.location.Location;
import android.location.LocationListener;

import app.location.LocationUpdateRunnable;

/** The network listener: hands each location to the processor's thread. */
public class NetworkLocationListener implements LocationListener {

    public final LocationProcessor processor;

    public NetworkLocationListener(LocationProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onLocationChanged(Location location) {
        processor.handler.post(new LocationUpdateRunnable(this, location));
    }
}
