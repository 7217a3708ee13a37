/*
 * Whenever the source emits, republishes the held activity's own message field. The emitted
 * message is not used, so the field's value at call time is what gets published.
 */
package app.callbacks;

import rx.functions.Action1;

import like.com.evos.storage.model.Message;
import like.com.evos.ui.activities.MessageActivity;

public final class PublishMessageAction implements Action1<Message> {
    public final MessageActivity activity;

    public PublishMessageAction(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Message message) {
        activity.publishMessage(activity.message);
    }
}
