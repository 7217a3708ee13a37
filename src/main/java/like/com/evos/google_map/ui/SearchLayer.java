/*
 * Keeps the places found as name-to-position pairs in insertion order. The list form clears
 * earlier results first; the single form adds or replaces one name.
 */
package like.com.evos.google_map.ui;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import like.com.evos.google_map.google_apis.http.model.Location;
import like.com.evos.google_map.google_apis.http.model.details.Result;

/** The places found by a search, by name. */
public class SearchLayer extends AbstractLayer {
    public final Map<String, LatLng> places = new LinkedHashMap<>();

    public void showLocation(String name, LatLng position) {
        // A repeated name overwrites the earlier position but keeps its original place in the
        // order.
        places.put(name, position);
    }

    public void showLocation(ArrayList<Result> results) {
        places.clear();
        for (Result result : results) {
            Location location = result.getGeometry().getLocation();
            showLocation(result.getName(), new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }
}
