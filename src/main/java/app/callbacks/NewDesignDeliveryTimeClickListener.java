/*
 * Passes a clicked view's tag to the held new-design ether activity as its delivery time. A view
 * with no tag is skipped, so only views that carry a time react.
 */
package app.callbacks;

import android.view.View;

import like.com.evos.ui.activities.TakeEtherOrderActivityND;

public final class NewDesignDeliveryTimeClickListener implements View.OnClickListener {
    public final TakeEtherOrderActivityND activity;

    public NewDesignDeliveryTimeClickListener(TakeEtherOrderActivityND takeEtherOrderActivityND) {
        this.activity = takeEtherOrderActivityND;
    }

    @Override
    public final void onClick(View view) {
        TakeEtherOrderActivityND takeEtherOrderActivityND = this.activity;
        if (view.getTag() != null) {
            // The cast throws ClassCastException if a tag is set but is not an Integer.
            takeEtherOrderActivityND.setDeliveryTime((Integer) view.getTag());
        }
    }
}
