/*
 * An Rx mapping from the stored order list to the one order the bundle asks for, wrapped as a
 * TaxiOrder for the map.
 */
package app.map.ui.listeners;

import android.os.Bundle;
import android.text.TextUtils;

import like.com.evos.google_map.old_model.TaxiOrder.TaxiOrder;
import like.com.evos.storage.model.Order;
import like.com.evos.storage.model.Orders;

public final class OrderLookupFunction implements rx.functions.Func1<Orders, TaxiOrder> {
    public final Bundle bundle;

    public OrderLookupFunction(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final TaxiOrder call(Orders orders) {
        // Finds the order with the requested id that has a route to show
        if (bundle.containsKey("OrderFragment.KeyMyOrderID")) {
            // The default is never used, since the key was checked above.
            int orderId = bundle.getInt("OrderFragment.KeyMyOrderID", Integer.MIN_VALUE);
            // A linear scan. The first order with a matching id and either a non-empty route
            // string or saved route points wins; later duplicates are skipped.
            for (int i = 0; i < orders.getItems().size(); i++) {
                Order order = orders.getItems().get(i);
                if (order.getKey().intValue() == orderId
                        && (!TextUtils.isEmpty(order.getRoute()) || order.getSavedOrderRoutePoints() != null)) {
                    return new TaxiOrder(order);
                }
            }
        }
        // Returned when the bundle lacks the key or no order matches, so callers must handle null.
        return null;
    }
}
