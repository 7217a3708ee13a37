/*
 * An Rx action that tells the held mixed-design mandatory-order activity its timer has stopped.
 * The emitted value is ignored, so any emission triggers the call.
 */
package app.callbacks;

import rx.functions.Action1;

import like.com.evos.ui.activities.TakeMandatoryOrderActivityMixedDesign;

public final class MandatoryTimerStopAction implements Action1<Object> {
    public final TakeMandatoryOrderActivityMixedDesign activity;

    public MandatoryTimerStopAction(TakeMandatoryOrderActivityMixedDesign activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        this.activity.timerHasStopped();
    }
}
