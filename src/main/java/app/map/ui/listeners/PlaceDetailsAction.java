/*
 * An Rx action that shows a place-details response on the map's search layer, using the place name
 * and its coordinates.
 */
package app.map.ui.listeners;

import com.google.android.gms.maps.model.LatLng;

import like.com.evos.google_map.google_apis.http.model.Location;
import like.com.evos.google_map.google_apis.http.model.details.PlaceDetails;
import like.com.evos.google_map.google_apis.http.model.details.Result;
import like.com.evos.google_map.ui.MapActivity;

public final class PlaceDetailsAction implements rx.functions.Action1<PlaceDetails> {
    public final MapActivity activity;

    public PlaceDetailsAction(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(PlaceDetails details) {
        Result result = details.getResult();
        // Result, geometry and location are dereferenced with no null checks, so a response
        // missing any of them throws NullPointerException.
        Location location = result.getGeometry().getLocation();
        // The latitude and longitude are copied into a map LatLng.
        activity.searchLayer.showLocation(result.getName(), new LatLng(location.getLatitude(), location.getLongitude()));
    }
}
