/*
 * Discards every Throwable it gets, so the shared INSTANCE serves as a do-nothing error callback.
 */
package app.callbacks;

import rx.functions.Action1;

public final class IgnoreThrowableAction implements Action1<Throwable> {
    public static final IgnoreThrowableAction INSTANCE = new IgnoreThrowableAction();

    @Override
    public final void call(Throwable throwable) {
        // Errors are ignored.
    }
}
