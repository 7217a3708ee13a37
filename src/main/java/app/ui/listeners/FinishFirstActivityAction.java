/*
 * RxJava action that finishes FirstActivity each time it receives a value; the Long itself is
 * ignored.
 */
package app.ui.listeners;

import rx.functions.Action1;

import like.com.evos.view.impl.FirstActivity;

public final class FinishFirstActivityAction implements Action1<Long> {

    public final FirstActivity activity;

    public FinishFirstActivityAction(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Long delayValue) {
        activity.finish();
    }
}
