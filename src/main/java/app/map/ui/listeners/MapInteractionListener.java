/*
 * Holds the map activity given at construction as the state of a GoogleMap.e_2 listener.
 */
package app.map.ui.listeners;

import like.com.evos.google_map.ui.MapActivity;

public final class MapInteractionListener implements com.google.android.gms.maps.GoogleMap.e_2 {
    public final MapActivity activity;

    public MapInteractionListener(MapActivity activity) {
        this.activity = activity;
    }
}
