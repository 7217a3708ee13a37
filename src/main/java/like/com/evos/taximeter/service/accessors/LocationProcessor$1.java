package like.com.evos.taximeter.service.accessors;

import android.location.Location;
import android.location.LocationListener;

import app.location.LocationChangedRunnable;
import app.location.ProviderDisabledRunnable;

/** The GPS listener: hands each event to the processor's thread. */
public class LocationProcessor$1 implements LocationListener {

    public final LocationProcessor this$0;

    public LocationProcessor$1(LocationProcessor outer) {
        this$0 = outer;
    }

    @Override
    public void onLocationChanged(Location location) {
        this$0.handler.post(new LocationChangedRunnable(this, location));
    }

    @Override
    public void onProviderDisabled(String provider) {
        this$0.handler.post(new ProviderDisabledRunnable(this, provider));
    }
}
