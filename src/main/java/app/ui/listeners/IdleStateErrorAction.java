/*
 * Error handler for an RxJava subscription that logs the throwable's localized message under a
 * fixed prefix and otherwise swallows the error.
 */
package app.ui.listeners;

import rx.functions.Action1;

import like.com.evos.taximeter.logs.Logr;

public final class IdleStateErrorAction implements Action1<Throwable> {

    public static final IdleStateErrorAction instance = new IdleStateErrorAction();

    @Override
    public final void call(Throwable throwable) {
        Logr.e("OrderMenuActivity - subscribeIdleState - onError: " + throwable.getLocalizedMessage());
    }
}
