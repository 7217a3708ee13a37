/*
 * An Rx action that reports a stopped timer to the held new-design mandatory-order activity. The
 * emitted value is ignored, so any emission of the source triggers the notification.
 */
package app.callbacks;

import rx.functions.Action1;

import like.com.evos.ui.activities.TakeMandatoryOrderActivityNewDesign;

public final class NewDesignTimerStopAction implements Action1<Object> {
    public final TakeMandatoryOrderActivityNewDesign activity;

    public NewDesignTimerStopAction(TakeMandatoryOrderActivityNewDesign takeMandatoryOrderActivityNewDesign) {
        this.activity = takeMandatoryOrderActivityNewDesign;
    }

    @Override
    public final void call(Object value) {
        this.activity.timerHasStopped();
    }
}
