/*
 * Holds one place's latitude and longitude, read from the fields lat and lng.
 */
package like.com.evos.google_map.google_apis.http.model;

public class Location {
    private double lat;
    private double lng;

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lng;
    }
}
