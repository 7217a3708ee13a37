/*
 * Finishes the held mixed-design ether-order activity whenever the bound view is clicked. The
 * clicked view is not read, so the click's source does not matter.
 */
package app.callbacks;

import android.view.View;

import like.com.evos.ui.activities.TakeEtherOrderActivityMixedDesign;

public final class EtherOrderCloseListener implements View.OnClickListener {
    public final TakeEtherOrderActivityMixedDesign activity;

    public EtherOrderCloseListener(TakeEtherOrderActivityMixedDesign activityMixedDesign) {
        this.activity = activityMixedDesign;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
