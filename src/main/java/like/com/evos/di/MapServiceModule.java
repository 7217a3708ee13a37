package like.com.evos.di;

import android.content.Context;

import c.c.f.k_2;
import c.c.f.l;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import h.c_2;
import h.y;

import java.io.File;

import like.com.evos.google_map.google_apis.http.MapServiceAPI;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a new HTTP client, response cache and Retrofit instance on every call.
 */
public final class MapServiceModule {

    public MapServiceAPI getMapServiceAPI(Context context) {
        l gsonBuilder = new l();
        gsonBuilder.k = true;
        k_2 gson = gsonBuilder.a();

        // Set up an OkHttpCache.
        int size = 10 * 1024 * 1024; //10 MiB
        File cachePath = new File(context.getCacheDir(), "responses");
        // The cache limit is size = 10 * 1024 * 1024 = 10,485,760 bytes, stored in the app cache
        // directory under "responses".
        c_2 cache = new c_2(cachePath, size);
        y defaultClient = new y(new y.b_2());
        y.b_2 builder = new y.b_2(defaultClient);
        StethoInterceptor interceptor = new StethoInterceptor();
        // StethoInterceptor lets this client's network traffic be inspected through Stetho.
        builder.f.add(interceptor);
        builder.j = cache;
        builder.k = null;
        y client = new y(builder);
        // Responses are parsed with the gson instance built above, and calls are returned as
        // RxJava observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://map-service.example")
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
