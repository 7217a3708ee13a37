package like.com.evos.taximeter.service.accessors;

import android.location.Location;
import android.location.LocationListener;

import app.location.LocationUpdateRunnable;

/** The network listener: hands each location to the processor's thread. */
public class LocationProcessor$2 implements LocationListener {

    public final LocationProcessor this$0;

    public LocationProcessor$2(LocationProcessor outer) {
        this$0 = outer;
    }

    @Override
    public void onLocationChanged(Location location) {
        this$0.handler.post(new LocationUpdateRunnable(this, location));
    }
}
