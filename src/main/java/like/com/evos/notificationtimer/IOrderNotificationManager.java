/*
 * An interface with no members, implemented by OrderNotificationManager.
 */
package like.com.evos.notificationtimer;

public interface IOrderNotificationManager {
}
