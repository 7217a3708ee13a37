/*
 * Provider of MapServiceAPI that needs a Context. It holds the MapServiceModule and a
 * Provider<Context>, and on each get() it first fetches a Context, then asks the module to build
 * the API, rejecting a null with NullPointerException.
 */
package like.com.evos.di;

import android.content.Context;

import javax.inject.Provider;

import java.util.Objects;

import like.com.evos.google_map.google_apis.http.MapServiceAPI;

public final class MapServiceModule_GetMapServiceAPIFactory implements Provider {
  private final MapServiceModule module;

  private final Provider<Context> contextProvider;

  public MapServiceModule_GetMapServiceAPIFactory(MapServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MapServiceModule_GetMapServiceAPIFactory create(MapServiceModule module,
      Provider<Context> contextProvider) {
    return new MapServiceModule_GetMapServiceAPIFactory(module, contextProvider);
  }

  public static MapServiceAPI getMapServiceAPI(MapServiceModule instance, Context context) {
    MapServiceAPI mapServiceAPI = instance.getMapServiceAPI(context);
    Objects.requireNonNull(mapServiceAPI, "Cannot return null from a non-@Nullable @Provides method");
    return mapServiceAPI;
  }

  @Override
  public MapServiceAPI get() {
    // The context is requested anew each time, and the module builds a fresh OkHttp client and
    // Retrofit per call, so nothing is shared between results.
    return getMapServiceAPI(module, contextProvider.get());
  }
}
