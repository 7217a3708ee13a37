/*
 * Finishes the held take-order activity on any click of the bound view. Because it is typed to the
 * abstract base, it works for every take-order activity subclass.
 */
package app.callbacks;

import android.view.View;

import like.com.evos.ui.activities.AbstractTakeOrderActivity;

public final class TakeOrderCloseListener implements View.OnClickListener {
    public final AbstractTakeOrderActivity activity;

    public TakeOrderCloseListener(AbstractTakeOrderActivity abstractTakeOrderActivity) {
        this.activity = abstractTakeOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
