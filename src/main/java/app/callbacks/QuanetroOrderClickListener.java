/*
 * Handles a tap on an order row. It finds the order in the activity's items by the view's Integer
 * tag, pushes it to the new quanetro order subject, and then navigates to the quanetro screen.
 */
package app.callbacks;

import android.view.View;

import like.com.evos.network.impl.NetService;
import like.com.evos.storage.model.Order;
import like.com.evos.ui.activities.OrderForTaximeterChooseActivity;
import like.com.evos.ui.activities.OrdersListActivity;
import like.com.evos.view.optionsmenu.Navigator;

public final class QuanetroOrderClickListener implements View.OnClickListener {
    public final OrderForTaximeterChooseActivity activity;

    public QuanetroOrderClickListener(OrderForTaximeterChooseActivity orderForQuanetroChooseActivity) {
        this.activity = orderForQuanetroChooseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Held through the OrdersListActivity supertype, which gives access to the items lookup
        // and serves as the navigation context.
        OrdersListActivity ordersListActivity = this.activity;
        Integer tag = (Integer) view.getTag();
        // A missing or negative tag means the row has no order, so the click is dropped.
        if (tag == null || tag.intValue() < 0) {
            return;
        }
        Order order = ordersListActivity.items.get(tag);
        if (order == null) {
            return;
        }
        // Publishes the order before navigating to the quanetro screen. A missing order skips
        // both steps.
        NetService.getDataSubjects().getNewQuanetroOrderSubject().onNext(order);
        Navigator.toQuanetro(ordersListActivity);
    }
}
