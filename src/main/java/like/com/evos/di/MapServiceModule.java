/*
 * Builds the Retrofit client for MapServiceAPI. It combines Gson with complex map key
 * serialization for bodies, an OkHttp client with a disk cache and a Stetho network interceptor,
 * and RxJava call adapters. Each call constructs a new OkHttp client and Retrofit instance.
 */
package like.com.evos.di;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;

import like.com.evos.google_map.google_apis.http.MapServiceAPI;
import like.com.evos.storage.Settings;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MapServiceModule {

    public MapServiceAPI getMapServiceAPI(Context context) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lets maps whose keys are objects serialize as arrays of key-value pairs rather than
        // through the key's toString().
        gsonBuilder.enableComplexMapKeySerialization();
        Gson gson = gsonBuilder.create();

        // Set up an OkHttpCache.
        int size = 10 * 1024 * 1024; //10 MiB
        // Cache files go in a responses folder under the context's cache directory, capped at 10 ×
        // 1024 × 1024 = 10,485,760 bytes.
        File cachePath = new File(context.getCacheDir(), "responses");
        Cache cache = new Cache(cachePath, size);
        OkHttpClient defaultClient = new OkHttpClient();
        OkHttpClient.Builder builder = defaultClient.newBuilder();
        StethoInterceptor interceptor = new StethoInterceptor();
        // As a network interceptor, Stetho sees requests as they go over the wire.
        builder.addNetworkInterceptor(interceptor);
        builder.cache(cache);
        OkHttpClient client = builder.build();
        // The base URL comes from Settings.getMapServiceUrl, and the RxJava adapter lets API
        // methods return Observable types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Settings.getMapServiceUrl("https://map-service.example"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        initializeStetho(context);
        return retrofit.create(MapServiceAPI.class);
    }

    private void initializeStetho(Context context) {
    }

}
