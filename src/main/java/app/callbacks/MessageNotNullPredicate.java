package app.callbacks;

import rx.functions.Func1;

import like.com.evos.storage.model.Message;

/**
 * True for any non-null argument and false for null.
 */
public final class MessageNotNullPredicate implements Func1<Message, Boolean> {
    public static final MessageNotNullPredicate INSTANCE = new MessageNotNullPredicate();

    @Override
    public final Boolean call(Message message) {
        return message != null;
    }
}
