package app.callbacks;

import rx.functions.Func1;

/**
 * True for any non-null argument and false for null. The argument's type is not checked.
 */
public final class MessageNotNullPredicate implements Func1 {
    public static final MessageNotNullPredicate INSTANCE = new MessageNotNullPredicate();

    @Override
    public final Object call(Object message) {
        return Boolean.valueOf(message != null);
    }
}
