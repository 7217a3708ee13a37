package app.callbacks;

import k.v.b_2;

/**
 * Shared stateless instance; any value passed to call is discarded with no effect.
 */
public final class IgnoreThrowableAction implements b_2 {
    public static final IgnoreThrowableAction INSTANCE = new IgnoreThrowableAction();

    @Override
    public final void call(Object throwable) {
        // Errors are ignored.
    }
}
