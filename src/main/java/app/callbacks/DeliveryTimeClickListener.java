/*
 * Passes a clicked view's tag to the held mandatory-order activity as its delivery time. A view
 * with no tag is ignored, so only views that carry a time react.
 */
package app.callbacks;

import android.view.View;

import like.com.evos.ui.activities.AbstractTakeMandatoryOrderActivity;

public final class DeliveryTimeClickListener implements View.OnClickListener {
    public final AbstractTakeMandatoryOrderActivity activity;

    public DeliveryTimeClickListener(AbstractTakeMandatoryOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AbstractTakeMandatoryOrderActivity abstractTakeMandatoryOrderActivity = this.activity;
        if (view.getTag() != null) {
            // The cast throws ClassCastException if the tag is set but is not an Integer.
            abstractTakeMandatoryOrderActivity.setDeliveryTime((Integer) view.getTag());
        }
    }
}
