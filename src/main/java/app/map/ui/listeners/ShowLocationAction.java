package app.map.ui.listeners;

import java.util.ArrayList;

import like.com.evos.google_map.ui.MapActivity;

public final class ShowLocationAction implements rx.functions.Action1 {
    public final MapActivity activity;

    public ShowLocationAction(MapActivity activity) {
        this.activity = activity;
    }

    /**
     * A raw cast: the element type of the list is not checked here.
     */
    @Override
    public final void call(Object obj) {
        ArrayList list = (ArrayList) obj;
        activity.searchLayer.showLocation(list);
    }
}
