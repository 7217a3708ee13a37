/*
 * Adapts NotificationModule.getOrderNotificationManager to the javax.inject Provider interface.
 * The module is stored once, and get() goes through the static getOrderNotificationManager, which
 * calls it and throws NullPointerException if the result is null.
 */
package like.com.evos.di;

import javax.inject.Provider;

import java.util.Objects;

import like.com.evos.notificationtimer.IOrderNotificationManager;

public final class NotificationModule_GetOrderNotificationManagerFactory implements Provider {
  private final NotificationModule module;

  public NotificationModule_GetOrderNotificationManagerFactory(NotificationModule module) {
    this.module = module;
  }

  public static NotificationModule_GetOrderNotificationManagerFactory create(
      NotificationModule module) {
    return new NotificationModule_GetOrderNotificationManagerFactory(module);
  }

  public static IOrderNotificationManager getOrderNotificationManager(NotificationModule instance) {
    IOrderNotificationManager orderNotificationManager = instance.getOrderNotificationManager();
    Objects.requireNonNull(orderNotificationManager, "Cannot return null from a non-@Nullable @Provides method");
    return orderNotificationManager;
  }

  @Override
  public IOrderNotificationManager get() {
    // There is no caching here, and the module builds a new OrderNotificationManager per call, so
    // each get() returns a distinct instance.
    return getOrderNotificationManager(module);
  }
}
