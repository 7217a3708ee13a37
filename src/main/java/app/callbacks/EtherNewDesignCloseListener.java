/*
 * Closes the held new-design ether-order activity by finishing it on any click. The clicked view
 * is never inspected, so any view using this listener closes it.
 */
package app.callbacks;

import android.view.View;

import like.com.evos.ui.activities.TakeEtherOrderActivityNewDesign;

public final class EtherNewDesignCloseListener implements View.OnClickListener {
    public final TakeEtherOrderActivityNewDesign activity;

    public EtherNewDesignCloseListener(TakeEtherOrderActivityNewDesign takeEtherOrderActivityNewDesign) {
        this.activity = takeEtherOrderActivityNewDesign;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
