/*
 * Holds the map activity given at construction as the state of a GoogleMap.d_2 listener.
 */
package app.map.ui.listeners;

import like.com.evos.google_map.ui.MapActivity;

public final class GoogleMapListener implements com.google.android.gms.maps.GoogleMap.d_2 {
    public final MapActivity activity;

    public GoogleMapListener(MapActivity activity) {
        this.activity = activity;
    }
}
