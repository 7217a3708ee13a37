/*
 * Supplies order notification managers, constructing a new OrderNotificationManager each time
 * getOrderNotificationManager is called.
 */
package like.com.evos.di;

import like.com.evos.notificationtimer.IOrderNotificationManager;
import like.com.evos.notificationtimer.OrderNotificationManager;

public class NotificationModule {

    public IOrderNotificationManager getOrderNotificationManager(){
        return new OrderNotificationManager();
    }
}
