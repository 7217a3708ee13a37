/*
 * An Rx action that passes a list of place results straight to the activity's search layer to be
 * shown on the map.
 */
package app.map.ui.listeners;

import java.util.ArrayList;

import like.com.evos.google_map.google_apis.http.model.details.Result;
import like.com.evos.google_map.ui.MapActivity;

public final class ShowLocationAction implements rx.functions.Action1<ArrayList<Result>> {
    public final MapActivity activity;

    public ShowLocationAction(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(ArrayList<Result> results) {
        activity.searchLayer.showLocation(results);
    }
}
