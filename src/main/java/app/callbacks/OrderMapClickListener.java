/*
 * Opens the map in direction mode for the order behind a clicked row and then closes the chooser.
 * The order is found in the activity's items by the view's Integer tag. A missing or negative tag,
 * or a missing order, does nothing. An order with neither route text nor saved route points only
 * shows a toast.
 */
package app.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import like.com.evos.R;
import like.com.evos.google_map.ui.MapActivity;
import like.com.evos.google_map.utils.MapUtil;
import like.com.evos.storage.model.Order;
import like.com.evos.ui.activities.OrderForMapChooseActivity;

public final class OrderMapClickListener implements View.OnClickListener {
    public final OrderForMapChooseActivity activity;

    public OrderMapClickListener(OrderForMapChooseActivity orderForMapChooseActivity) {
        this.activity = orderForMapChooseActivity;
    }

    @Override
    public final void onClick(View view) {
        OrderForMapChooseActivity orderForMapChooseActivity = this.activity;
        Integer tag = (Integer) view.getTag();
        if (tag == null || tag.intValue() < 0) {
            return;
        }
        Order order = orderForMapChooseActivity.items.get(tag);
        if (order == null) {
            return;
        }
        // Either a non-empty route string or non-null saved route points is enough to go on to the
        // map.
        if (TextUtils.isEmpty(order.getRoute()) && order.getSavedOrderRoutePoints() == null) {
            Toast.makeText(orderForMapChooseActivity, orderForMapChooseActivity.getString(R.string.route_unavailable), 0).show();
            return;
        }
        try {
            Intent intent = new Intent(orderForMapChooseActivity, MapActivity.class);
            // The tag, the same value used to look up the order in items, is sent as the order ID
            // extra.
            intent.putExtra("OrderFragment.KeyMyOrderID", tag);
            intent.putExtra("TAXI_MAP_MODE_INTENT_KEY", MapUtil.Mode.DIRECTION);
            orderForMapChooseActivity.startActivity(intent);
            // The chooser is finished only after startActivity returns, so a failed launch leaves
            // it open.
            orderForMapChooseActivity.finish();
        } catch (Exception unused) {
            // Any exception from building or starting the intent becomes a short map-unavailable
            // toast instead of being passed on.
            Toast.makeText(orderForMapChooseActivity, orderForMapChooseActivity.getString(R.string.map_unavailable), 0).show();
        }
    }
}
