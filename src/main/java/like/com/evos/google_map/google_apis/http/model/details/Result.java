/*
 * The position sits two levels down, geometry then location. Both fields stay null unless filled
 * when a response is parsed, so getGeometry().getLocation() needs both to be present.
 */
package like.com.evos.google_map.google_apis.http.model.details;

import like.com.evos.google_map.google_apis.http.model.Location;

/** A place: its name and position. */
public class Result {
    private String name;
    private Geometry geometry;

    public String getName() {
        return name;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public static class Geometry {
        private Location location;

        public Location getLocation() {
            return location;
        }
    }
}
