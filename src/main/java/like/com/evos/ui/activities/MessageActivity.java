/*
 * Looks up one stored message by the int in the data extra, 0 if it is absent. When the message is
 * found, it fills the sender and text views through the publish action. message is null for an
 * unknown key.
 */
package like.com.evos.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.callbacks.MessageNotNullPredicate;
import app.callbacks.PublishMessageAction;
import like.com.evos.R;
import like.com.evos.storage.MessagesUtils;
import like.com.evos.storage.model.Message;
import rx.Observable;

/** Shows the stored message whose key is in the "data" extra; nothing for an unknown key. */
public class MessageActivity extends Activity {

    /**
     * Public, and read by MessageWithTimeoutActivity after super.onCreate has set it.
     */
    public Message message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        message = MessagesUtils.get(getIntent().getIntExtra("data", 0));
        // just plus the filter makes the publish action run only for a non-null message.
        Observable.just(message).filter(MessageNotNullPredicate.INSTANCE).subscribe(new PublishMessageAction(this));
    }

    public void publishMessage(Message message) {
        ((TextView) findViewById(R.id.tvFrom)).setText(message.getFrom());
        ((TextView) findViewById(R.id.tvText)).setText(message.getText());
    }
}
