/*
 * Reads orders from three angles: the saved list stored by OrderInfoPacketProcessor under its
 * SAVED_ORDERS key, a lookup by id, and a stream of saved-order lists.
 */
package like.com.evos.storage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import like.com.evos.network.impl.NetService;
import like.com.evos.network.rx.xml.processors.OrderInfoPacketProcessor;
import like.com.evos.storage.model.Order;
import like.com.evos.storage.model.Orders;
import like.com.evos.view.MTCAApplication;
import rx.Observable;

public final class OrdersUtils {

    /** The order with this id, or null. */
    public static Order get(Orders orders, int id) {
        for (Order order : orders.getItems()) {
            // Keys are Integer. The null check avoids unboxing a null, and the comparison then
            // unboxes the key and compares it with the int id.
            if (order.getKey() != null && order.getKey() == id) {
                return order;
            }
        }
        return null;
    }

    /** The orders stored so far. */
    public static List<Order> loadSaved() {
        return MTCAApplication.getApplication().getGsonMemoryManagerComponent().getGsonMemoryCommunicator()
                .getList(OrderInfoPacketProcessor.SAVED_ORDERS, new TypeToken<List<Order>>() { }.getType(), Order.class);
    }

    /** The saved orders now, then after each change. */
    public static Observable<Orders> getOrdersObservable() {
        // Each subscriber first gets the stored list as read at subscription time. It then gets
        // every list the saved-orders subject publishes; that subject keeps no last value, so the
        // first item can only come from this read.
        return Observable.fromCallable(() -> new Orders(loadSaved()))
                .concatWith(NetService.getDataSubjects().getSavedOrdersSubject());
    }
}
