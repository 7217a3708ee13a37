/*
 * Builds an Order from an order-info packet and sends it two ways. Orders that pass
 * OrderPresentFilter go to the order-info subject. Non-null orders that the immediate-save filter
 * passes are appended to the stored saved-orders list, and the whole new list is then published on
 * the saved-orders subject.
 */
package like.com.evos.network.rx.xml.processors;

import java.util.List;

import app.orders.ImmediateSaveOrderFilter;
import app.orders.NonNullOrderFilter;
import app.orders.checks.OrderPresentFilter;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.OrdersUtils;
import like.com.evos.storage.model.Order;
import like.com.evos.storage.model.Orders;
import like.com.evos.storage.model.SaveNewOrderToDBOptionsEnum;
import like.com.evos.util.Utils;
import like.com.evos.view.MTCAApplication;
import rx.Observable;

/** Publishes the order; one marked save-immediately is stored at once. */
public class OrderInfoPacketProcessor extends BaseXMLPacketProcessor {

    /**
     * Key of the stored order list; OrdersUtils.loadSaved reads the same key, so both must change
     * together.
     */
    public static final String SAVED_ORDERS = "saved_orders";

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        String id = get(packet, "id");
        // No id gives a null order. Any whenSaveOrderToDB value other than exactly
        // SAVE_IMMEDIATELY, including a missing one, gives SAVE_LATER.
        Order order = id == null ? null : new Order(Utils.parseInt(id, 0), get(packet, "route"), getAll(packet, "point"),
                "SAVE_IMMEDIATELY".equals(get(packet, "whenSaveOrderToDB"))
                        ? SaveNewOrderToDBOptionsEnum.SAVE_IMMEDIATELY : SaveNewOrderToDBOptionsEnum.SAVE_LATER);
        Observable.just(order).filter(OrderPresentFilter.INSTANCE).subscribe(o -> NetService.getDataSubjects().getOrderInfoSubject().onNext(o));
        // The non-null filter runs first, so ImmediateSaveOrderFilter only ever receives a real
        // order.
        Observable.just(order).filter(NonNullOrderFilter.INSTANCE).filter(ImmediateSaveOrderFilter.INSTANCE).subscribe(o -> save(o));
    }

    /**
     * Appends without looking for an order with the same key, so a repeated packet stores a second
     * copy.
     */
    private static void save(Order order) {
        List<Order> orders = OrdersUtils.loadSaved();
        orders.add(order);
        MTCAApplication.getApplication().getGsonMemoryManagerComponent().getGsonMemoryCommunicator().setList(SAVED_ORDERS, orders);
        NetService.getDataSubjects().getSavedOrdersSubject().onNext(new Orders(orders));
    }
}
