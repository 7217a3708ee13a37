package app.callbacks;

import k.v.b_2;

import like.com.evos.ui.activities.TakeMandatoryOrderActivityNewDesign;

public final class NewDesignTimerStopAction implements b_2 {
    public final TakeMandatoryOrderActivityNewDesign activity;

    public NewDesignTimerStopAction(TakeMandatoryOrderActivityNewDesign takeMandatoryOrderActivityNewDesign) {
        this.activity = takeMandatoryOrderActivityNewDesign;
    }

    /**
     * The throwable is ignored. Any value reaching this action tells the activity its timer
     * stopped.
     */
    @Override
    public final void call(Object throwable) {
        this.activity.timerHasStopped();
    }
}
