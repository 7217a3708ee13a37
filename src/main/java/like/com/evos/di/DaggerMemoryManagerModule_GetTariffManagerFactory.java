/*
 * Provider adapter for DaggerMemoryManagerModule.getTariffManager, null-checking the module's
 * result through the static getTariffManager.
 */
package like.com.evos.di;

import javax.inject.Provider;

import java.util.Objects;

import like.com.evos.taximeter.model.tariffs.TariffManager;

public final class DaggerMemoryManagerModule_GetTariffManagerFactory implements Provider {
  private final DaggerMemoryManagerModule module;

  public DaggerMemoryManagerModule_GetTariffManagerFactory(DaggerMemoryManagerModule module) {
    this.module = module;
  }

  public static DaggerMemoryManagerModule_GetTariffManagerFactory create(
      DaggerMemoryManagerModule module) {
    return new DaggerMemoryManagerModule_GetTariffManagerFactory(module);
  }

  public static TariffManager getTariffManager(DaggerMemoryManagerModule instance) {
    // Unlike the sibling factories, repeated get() calls here return whatever
    // TariffManager.getInstance() returns, since the module does not construct a new object.
    TariffManager tariffManager = instance.getTariffManager();
    // A null from getInstance surfaces here as a NullPointerException.
    Objects.requireNonNull(tariffManager, "Cannot return null from a non-@Nullable @Provides method");
    return tariffManager;
  }

  @Override
  public TariffManager get() {
    return getTariffManager(module);
  }
}
