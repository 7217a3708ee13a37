/*
 * Provider adapter for DaggerMemoryManagerModule.getSharedPreferencesProvider: get() hands the
 * stored module to the static method, which calls it and rejects a null result with
 * NullPointerException.
 */
package like.com.evos.di;

import javax.inject.Provider;

import java.util.Objects;

import like.com.evos.memory.interfaces.ISharedPreferencesProvider;

public final class DaggerMemoryManagerModule_GetSharedPreferencesProviderFactory implements Provider {
  private final DaggerMemoryManagerModule module;

  public DaggerMemoryManagerModule_GetSharedPreferencesProviderFactory(
      DaggerMemoryManagerModule module) {
    this.module = module;
  }

  public static DaggerMemoryManagerModule_GetSharedPreferencesProviderFactory create(
      DaggerMemoryManagerModule module) {
    return new DaggerMemoryManagerModule_GetSharedPreferencesProviderFactory(module);
  }

  public static ISharedPreferencesProvider getSharedPreferencesProvider(
      DaggerMemoryManagerModule instance) {
    // The module builds a new provider around MTCAApplication.getApplication() on every call, and
    // this class keeps no copy.
    ISharedPreferencesProvider sharedPreferencesProvider = instance.getSharedPreferencesProvider();
    Objects.requireNonNull(sharedPreferencesProvider, "Cannot return null from a non-@Nullable @Provides method");
    return sharedPreferencesProvider;
  }

  @Override
  public ISharedPreferencesProvider get() {
    // Delegates without caching.
    return getSharedPreferencesProvider(module);
  }
}
