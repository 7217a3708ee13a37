/*
 * Long-pressing the bound view only shows a short toast with the add_order_for_quanetro string. No
 * order is read or changed.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import like.com.evos.R;
import like.com.evos.ui.activities.OrderForTaximeterChooseActivity;

public final class QuanetroOrderLongClickListener implements View.OnLongClickListener {
    public final OrderForTaximeterChooseActivity activity;

    public QuanetroOrderLongClickListener(OrderForTaximeterChooseActivity orderForQuanetroChooseActivity) {
        this.activity = orderForQuanetroChooseActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderForTaximeterChooseActivity orderForQuanetroChooseActivity = this.activity;
        Toast.makeText(orderForQuanetroChooseActivity, R.string.add_order_for_quanetro, 0).show();
        // Returning true consumes the long press, so Android does not follow it with an ordinary
        // click.
        return true;
    }
}
