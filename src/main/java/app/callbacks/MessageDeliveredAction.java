/*
 * Marks each emitted message as delivered and then passes it to MessagesUtils.add. The flag is set
 * first, so the message handed to storage already carries the delivered state.
 */
package app.callbacks;

import rx.functions.Action1;

import like.com.evos.storage.MessagesUtils;
import like.com.evos.storage.model.Message;

public final class MessageDeliveredAction implements Action1<Message> {
    public static final MessageDeliveredAction INSTANCE = new MessageDeliveredAction();

    @Override
    public final void call(Message message) {
        message.delivered();
        MessagesUtils.add(message);
    }
}
