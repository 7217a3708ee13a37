/*
 * Provider over DaggerMemoryManagerModule.getOrderHandler, holding the module from its constructor
 * or create and forwarding each get() through the null-checking static getOrderHandler.
 */
package like.com.evos.di;

import javax.inject.Provider;

import java.util.Objects;

import like.com.evos.taximeter.model.utils.ITaximeterOrderHandler;

public final class DaggerMemoryManagerModule_GetOrderHandlerFactory implements Provider {
  private final DaggerMemoryManagerModule module;

  public DaggerMemoryManagerModule_GetOrderHandlerFactory(DaggerMemoryManagerModule module) {
    this.module = module;
  }

  public static DaggerMemoryManagerModule_GetOrderHandlerFactory create(
      DaggerMemoryManagerModule module) {
    return new DaggerMemoryManagerModule_GetOrderHandlerFactory(module);
  }

  public static ITaximeterOrderHandler getOrderHandler(DaggerMemoryManagerModule instance) {
    ITaximeterOrderHandler orderHandler = instance.getOrderHandler();
    // A null handler becomes a NullPointerException here, so injection through this path never
    // receives null.
    Objects.requireNonNull(orderHandler, "Cannot return null from a non-@Nullable @Provides method");
    return orderHandler;
  }

  @Override
  public ITaximeterOrderHandler get() {
    // Each call builds a new handler.
    return getOrderHandler(module);
  }
}
