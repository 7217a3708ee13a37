/*
 * Declares the service's HTTP endpoints as a Retrofit interface. The map cache list and IP
 * settings each come in a Call and an Observable form, while the version check is only a Call.
 */
package like.com.evos.network.http;

import rx.Observable;

import like.com.evos.network.rx.models.RMapOfflineCacheList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IEvosApi {
    @GET("MTCA/maps_3.xml")
    Call<RMapOfflineCacheList> getMapOfflineCacheList();

    @GET("MTCA/maps_3.xml")
    Observable<RMapOfflineCacheList> getMapOfflineCacheListObservable();

    /**
     * The id goes out as the query parameter "id", and the reply arrives as raw text.
     */
    @GET("mdns.php")
    Call<String> getIPSettingsFromServer(@Query("id") String id);

    @GET("mdns.php")
    Observable<String> getIPSettingsFromServerObservable(@Query("id") String id);

    @GET("MTCA/version.php")
    Call<String> checkNewVersionAvailability(@Query("version") String version);
}
