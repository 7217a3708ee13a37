/*
 * Turns DaggerMemoryManagerModule.getPreferencesManager into a javax.inject Provider. The module
 * is fixed at construction, and the static getPreferencesManager calls it and throws
 * NullPointerException with a fixed message if the result is null.
 */
package like.com.evos.di;

import javax.inject.Provider;

import java.util.Objects;

import like.com.evos.storage.IPreferencesManager;

public final class DaggerMemoryManagerModule_GetPreferencesManagerFactory implements Provider {
  private final DaggerMemoryManagerModule module;

  public DaggerMemoryManagerModule_GetPreferencesManagerFactory(DaggerMemoryManagerModule module) {
    this.module = module;
  }

  public static DaggerMemoryManagerModule_GetPreferencesManagerFactory create(
      DaggerMemoryManagerModule module) {
    return new DaggerMemoryManagerModule_GetPreferencesManagerFactory(module);
  }

  public static IPreferencesManager getPreferencesManager(DaggerMemoryManagerModule instance) {
    IPreferencesManager preferencesManager = instance.getPreferencesManager();
    Objects.requireNonNull(preferencesManager, "Cannot return null from a non-@Nullable @Provides method");
    return preferencesManager;
  }

  @Override
  public IPreferencesManager get() {
    // Nothing is stored between calls, so each get() returns a separate PreferencesManager
    // instance.
    return getPreferencesManager(module);
  }
}
