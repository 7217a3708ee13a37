/*
 * Sends a click on the bound view to the held activity's take-order handler. The view argument is
 * ignored, so every view using this listener triggers the same action.
 */
package app.callbacks;

import android.view.View;

import like.com.evos.ui.activities.TakeEtherOrderActivityNewDesign;

public final class EtherNewDesignTakeClickListener implements View.OnClickListener {
    public final TakeEtherOrderActivityNewDesign activity;

    public EtherNewDesignTakeClickListener(TakeEtherOrderActivityNewDesign takeEtherOrderActivityNewDesign) {
        this.activity = takeEtherOrderActivityNewDesign;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClickTakeOrder();
    }
}
