/*
 * Mixed-design mandatory order screen: gives its base class the layout and a
 * MandatoryTimerStopAction built on this activity as the timer stop action.
 */
package like.com.evos.ui.activities;

import app.callbacks.MandatoryTimerStopAction;
import like.com.evos.R;
import rx.functions.Action1;

public class TakeMandatoryOrderActivityMixedDesign extends AbstractTakeMandatoryOrderActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_mandatory_order_mixed;
    }

    @Override
    protected Action1 getTimerStopAction() {
        return new MandatoryTimerStopAction(this);
    }
}
