package app.ui.listeners;

import rx.functions.Action1;

import like.com.evos.storage.OrdersUtils;
import like.com.evos.storage.model.Order;
import like.com.evos.storage.model.Orders;
import like.com.evos.view.impl.OrderRoutePointsActivity;

/**
 * Fills the route point list for the order whose id is in the launching intent.
 */
public final class OrderRoutePointsLoader implements Action1<Orders> {

    public final OrderRoutePointsActivity activity;

    public OrderRoutePointsLoader(OrderRoutePointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Orders orders) {
        // The intent must carry extras, or getExtras() returns null and this throws. A missing id
        // key reads as 0.
        activity.myOrder = OrdersUtils.get(orders, activity.getIntent().getExtras().getInt("OrderFragment.KeyMyOrderID"));

        // With no matching order, the list keeps its old contents and the adapter is not notified.
        if (activity.myOrder == null)
            return;

        activity.pointItemsList.clear();
        // An order without route points (null) shows none.
        for (int i = 0; activity.myOrder.getSavedOrderRoutePoints() != null && i < activity.myOrder.getSavedOrderRoutePoints().length; i++) {
            final Order.SavedOrderRoutePoint savedOrderRoutePoint = activity.myOrder.getSavedOrderRoutePoints()[i];

            // The first null point, or point without an address, ends the list. Later points are
            // never shown.
            if (savedOrderRoutePoint == null || savedOrderRoutePoint.getAddress() == null)
                break;

            activity.pointItemsList.add(savedOrderRoutePoint.getAddress());
        }
        activity.adapter.notifyDataSetChanged();
    }
}
