/*
 * Sends any click on the bound view to the mixed-design ether activity's take-order handler. The
 * view itself is ignored, so the source of the click does not matter.
 */
package app.callbacks;

import android.view.View;

import like.com.evos.ui.activities.TakeEtherOrderActivityMixedDesign;

public final class EtherTakeOrderClickListener implements View.OnClickListener {
    public final TakeEtherOrderActivityMixedDesign activity;

    public EtherTakeOrderClickListener(TakeEtherOrderActivityMixedDesign etherOrderActivityMixedDesign) {
        this.activity = etherOrderActivityMixedDesign;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClickTakeOrder();
    }
}
