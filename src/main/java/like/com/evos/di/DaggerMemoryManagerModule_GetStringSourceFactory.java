/*
 * Wraps DaggerMemoryManagerModule.getStringSource as a javax.inject Provider of IStringSource.
 * get() forwards to the static getStringSource, which calls the module and throws
 * NullPointerException when it returns null. No result is cached, so each call builds a new
 * MTCAAppStringSource.
 */
package like.com.evos.di;

import javax.inject.Provider;

import java.util.Objects;

import like.com.evos.util.interfaces.IStringSource;

public final class DaggerMemoryManagerModule_GetStringSourceFactory implements Provider {
  private final DaggerMemoryManagerModule module;

  public DaggerMemoryManagerModule_GetStringSourceFactory(DaggerMemoryManagerModule module) {
    this.module = module;
  }

  public static DaggerMemoryManagerModule_GetStringSourceFactory create(
      DaggerMemoryManagerModule module) {
    return new DaggerMemoryManagerModule_GetStringSourceFactory(module);
  }

  public static IStringSource getStringSource(DaggerMemoryManagerModule instance) {
    IStringSource stringSource = instance.getStringSource();
    Objects.requireNonNull(stringSource, "Cannot return null from a non-@Nullable @Provides method");
    return stringSource;
  }

  @Override
  public IStringSource get() {
    return getStringSource(module);
  }
}
