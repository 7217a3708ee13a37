/*
 * An implementation of IOrderNotificationManager with no members of its own.
 */
package like.com.evos.notificationtimer;

public class OrderNotificationManager implements IOrderNotificationManager {
}
