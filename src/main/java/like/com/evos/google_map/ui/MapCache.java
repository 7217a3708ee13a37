package like.com.evos.google_map.ui;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/** The last location the map took. */
public class MapCache {
    volatile Location lastReceivedLocation;

    public Location getLastReceivedLocation() {
        return lastReceivedLocation;
    }

    /** Null before the first location. */
    public LatLng extractCurrentLatLngForDrawing() {
        Location location = lastReceivedLocation;
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }
}
