/*
 * Exposes DaggerMemoryManagerModule.getTimeSource through a javax.inject Provider. The constructor
 * or create fixes the module, and get() calls the static getTimeSource, which returns the module's
 * result or throws NullPointerException if it is null. Each get() produces a new TimeSource.
 */
package like.com.evos.di;

import javax.inject.Provider;

import java.util.Objects;

import like.com.evos.util.interfaces.ITimeSource;

public final class DaggerMemoryManagerModule_GetTimeSourceFactory implements Provider {
  private final DaggerMemoryManagerModule module;

  public DaggerMemoryManagerModule_GetTimeSourceFactory(DaggerMemoryManagerModule module) {
    this.module = module;
  }

  public static DaggerMemoryManagerModule_GetTimeSourceFactory create(
      DaggerMemoryManagerModule module) {
    return new DaggerMemoryManagerModule_GetTimeSourceFactory(module);
  }

  public static ITimeSource getTimeSource(DaggerMemoryManagerModule instance) {
    ITimeSource timeSource = instance.getTimeSource();
    Objects.requireNonNull(timeSource, "Cannot return null from a non-@Nullable @Provides method");
    return timeSource;
  }

  @Override
  public ITimeSource get() {
    return getTimeSource(module);
  }
}
