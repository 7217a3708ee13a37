/*
 * Exposes DaggerMemoryManagerModule.getMemoryCommunicator as a javax.inject Provider, storing the
 * module once and calling it on demand. The static getMemoryCommunicator adds a null check that
 * throws NullPointerException with a fixed message.
 */
package like.com.evos.di;

import javax.inject.Provider;

import java.util.Objects;

import like.com.evos.google_map.memory.IGsonMemoryCommunicator;

public final class DaggerMemoryManagerModule_GetMemoryCommunicatorFactory implements Provider {
  private final DaggerMemoryManagerModule module;

  public DaggerMemoryManagerModule_GetMemoryCommunicatorFactory(DaggerMemoryManagerModule module) {
    this.module = module;
  }

  public static DaggerMemoryManagerModule_GetMemoryCommunicatorFactory create(
      DaggerMemoryManagerModule module) {
    return new DaggerMemoryManagerModule_GetMemoryCommunicatorFactory(module);
  }

  public static IGsonMemoryCommunicator getMemoryCommunicator(DaggerMemoryManagerModule instance) {
    IGsonMemoryCommunicator memoryCommunicator = instance.getMemoryCommunicator();
    Objects.requireNonNull(memoryCommunicator, "Cannot return null from a non-@Nullable @Provides method");
    return memoryCommunicator;
  }

  @Override
  public IGsonMemoryCommunicator get() {
    // No caching: each call builds a new communicator along with the new preferences objects
    // behind it.
    return getMemoryCommunicator(module);
  }
}
