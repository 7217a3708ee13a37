package like.com.evos.taximeter.service.accessors;

import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;

import rx.subjects.BehaviorSubject;

/** Takes the location events on its own thread, keeps the last location and publishes it. */
public class LocationProcessor {

    public final GpsLocationListener gpsListener = new GpsLocationListener(this);
    public final NetworkLocationListener networkListener = new NetworkLocationListener(this);
    private final HandlerThread thread = new HandlerThread("LocationProcessor");
    final Handler handler;
    private final BehaviorSubject<Location> locationSubject = BehaviorSubject.create();
    private volatile String disabledProvider;

    public LocationProcessor() {
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void onLocationChanged(Location location) {
        locationSubject.onNext(location);
    }

    public void onProviderDisabled(String provider) {
        disabledProvider = provider;
    }

    /** The last location and each new one. */
    public BehaviorSubject<Location> getLocationSubject() {
        return locationSubject;
    }

    /** The provider last reported switched off, or null. */
    public String getDisabledProvider() {
        return disabledProvider;
    }

    public void quit() {
        thread.quitSafely();
    }
}
