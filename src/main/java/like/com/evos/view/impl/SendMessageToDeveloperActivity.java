/*
 * Shows the developer-message layout and wires its send button to a
 * SendDeveloperMessageClickListener and its close button to a CloseActivityClickListener, each
 * given this activity.
 */
package like.com.evos.view.impl;

import android.app.Activity;
import android.os.Bundle;

import app.ui.listeners.CloseActivityClickListener;
import app.ui.listeners.SendDeveloperMessageClickListener;
import like.com.evos.R;

public class SendMessageToDeveloperActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message_to_developer);
        findViewById(R.id.btnSend).setOnClickListener(new SendDeveloperMessageClickListener(this));
        findViewById(R.id.btnClose).setOnClickListener(new CloseActivityClickListener(this));
    }
}
