/*
 * Declares Retrofit GET calls for a text search of places and for one place's details by id. Each
 * returns an Observable that sends its request when subscribed.
 */
package like.com.evos.google_map.google_apis.http;

import java.util.ArrayList;

import like.com.evos.google_map.google_apis.http.model.details.PlaceDetails;
import like.com.evos.google_map.google_apis.http.model.details.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface MapServiceAPI {

    @GET("place/search")
    Observable<ArrayList<Result>> findPlaces(@Query("query") String query);

    @GET("place/details")
    Observable<PlaceDetails> getPlaceDetails(@Query("placeid") String placeId);
}
