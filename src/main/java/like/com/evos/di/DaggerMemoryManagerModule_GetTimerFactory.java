/*
 * Provider over DaggerMemoryManagerModule.getTimer, forwarding get() through the static getTimer,
 * which throws NullPointerException on a null result.
 */
package like.com.evos.di;

import javax.inject.Provider;

import java.util.Objects;
import java.util.Timer;

public final class DaggerMemoryManagerModule_GetTimerFactory implements Provider {
  private final DaggerMemoryManagerModule module;

  public DaggerMemoryManagerModule_GetTimerFactory(DaggerMemoryManagerModule module) {
    this.module = module;
  }

  public static DaggerMemoryManagerModule_GetTimerFactory create(DaggerMemoryManagerModule module) {
    return new DaggerMemoryManagerModule_GetTimerFactory(module);
  }

  public static Timer getTimer(DaggerMemoryManagerModule instance) {
    Timer timer = instance.getTimer();
    Objects.requireNonNull(timer, "Cannot return null from a non-@Nullable @Provides method");
    return timer;
  }

  @Override
  public Timer get() {
    // Every call creates another Timer with its own background thread, held only by the caller.
    return getTimer(module);
  }
}
