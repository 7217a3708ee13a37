/*
 * Provider over DaggerMemoryManagerModule.getMessageLoader: get() passes the stored module to the
 * static getMessageLoader, which returns the loader or throws NullPointerException on null.
 */
package like.com.evos.di;

import javax.inject.Provider;

import java.util.Objects;

import like.com.evos.storage.startdialog.IMessageLoader;

public final class DaggerMemoryManagerModule_GetMessageLoaderFactory implements Provider {
  private final DaggerMemoryManagerModule module;

  public DaggerMemoryManagerModule_GetMessageLoaderFactory(DaggerMemoryManagerModule module) {
    this.module = module;
  }

  public static DaggerMemoryManagerModule_GetMessageLoaderFactory create(
      DaggerMemoryManagerModule module) {
    return new DaggerMemoryManagerModule_GetMessageLoaderFactory(module);
  }

  public static IMessageLoader getMessageLoader(DaggerMemoryManagerModule instance) {
    IMessageLoader messageLoader = instance.getMessageLoader();
    Objects.requireNonNull(messageLoader, "Cannot return null from a non-@Nullable @Provides method");
    return messageLoader;
  }

  @Override
  public IMessageLoader get() {
    // Every call yields a separate FileMessageLoader, since the module constructs one each time
    // and nothing here keeps it.
    return getMessageLoader(module);
  }
}
