/*
 * New-design mandatory order screen: gives its base class the layout and a
 * NewDesignTimerStopAction built on this activity as the timer stop action.
 */
package like.com.evos.ui.activities;

import app.callbacks.NewDesignTimerStopAction;
import like.com.evos.R;
import rx.functions.Action1;

public class TakeMandatoryOrderActivityNewDesign extends AbstractTakeMandatoryOrderActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_mandatory_order_new;
    }

    @Override
    protected Action1 getTimerStopAction() {
        return new NewDesignTimerStopAction(this);
    }
}
