/*
 * The same ether order flow as the mixed design, with only the layout and the take and close
 * listeners replaced; the new-design listeners receive this activity.
 */
package like.com.evos.ui.activities;

import android.view.View;

import app.callbacks.EtherNewDesignCloseListener;
import app.callbacks.EtherNewDesignTakeClickListener;
import like.com.evos.R;

public class TakeEtherOrderActivityNewDesign extends TakeEtherOrderActivityMixedDesign {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_ether_order_new;
    }

    @Override
    protected void setListeners(View take, View close) {
        take.setOnClickListener(new EtherNewDesignTakeClickListener(this));
        close.setOnClickListener(new EtherNewDesignCloseListener(this));
    }
}
