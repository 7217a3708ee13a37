/*
 * Wraps the single Result that a place details response carries.
 */
package like.com.evos.google_map.google_apis.http.model.details;

public class PlaceDetails {
    private Result result;

    public Result getResult() {
        return result;
    }
}
