package app.map.ui.listeners;

import like.com.evos.google_map.ui.MapActivity;

/**
 * Holds the map activity for the listener interface it implements.
 */
public final class MapInteractionListener implements c.c.a.b.h.c_2.e_2 {
    public final MapActivity activity;

    public MapInteractionListener(MapActivity activity) {
        this.activity = activity;
    }
}
