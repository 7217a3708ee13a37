package app.ui.listeners;

import k.v.b_2;

import like.com.evos.view.impl.FirstActivity;

/**
 * Closes the first activity when the source emits. The emitted value is not used.
 */
public final class FinishFirstActivityAction implements b_2<Long> {

    public final FirstActivity activity;

    public FinishFirstActivityAction(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Long delayValue) {
        activity.finish();
    }
}
