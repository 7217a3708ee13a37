package app.callbacks;

import k.v.b_2;

import like.com.evos.ui.activities.TakeMandatoryOrderActivityMixedDesign;

public final class MandatoryTimerStopAction implements b_2 {
    public final TakeMandatoryOrderActivityMixedDesign activity;

    public MandatoryTimerStopAction(TakeMandatoryOrderActivityMixedDesign activity) {
        this.activity = activity;
    }

    /**
     * The throwable is ignored. Any value reaching this action tells the activity that its timer
     * stopped.
     */
    @Override
    public final void call(Object throwable) {
        this.activity.timerHasStopped();
    }
}
