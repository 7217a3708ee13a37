/*
 * An Rx action that re-initialises the activity's map projection whenever a string arrives.
 */
package app.map.ui.listeners;

import like.com.evos.google_map.ui.MapActivity;

public final class InitProjectionAction implements rx.functions.Action1<String> {
    public final MapActivity activity;

    public InitProjectionAction(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(String key) {
        // The key is ignored, so any choice of keys has to be made upstream.
        activity.initProjection();
    }
}
