/*
 * Sets up a login field, a message field and a radio group whose first button gets a
 * checked-change listener and is then checked. The send button's listener gets this activity and
 * can reach the public view fields.
 */
package like.com.evos.view.impl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.callbacks.MultilineEnterKeyListener;
import app.ui.listeners.SendMessageCheckedListener;
import app.ui.listeners.SendMessageClickListener;
import like.com.evos.R;

/** A message to the dispatcher (the first radio button) or to a driver's login. */
public class SendMessageActivity extends Activity {

    public EditText etLogin;
    public EditText etMessage;
    public RadioGroup _radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message);
        etLogin = findViewById(R.id.etLogin);
        etMessage = findViewById(R.id.etMessage);
        // The message field gets the shared key listener; the login field keeps default key
        // handling.
        etMessage.setOnKeyListener(MultilineEnterKeyListener.INSTANCE);
        _radioGroup = findViewById(R.id._radioGroup);
        RadioButton toDispatcher = (RadioButton) _radioGroup.getChildAt(0);
        // Attached before setChecked(true), so the initial check reaches the listener if the
        // button starts unchecked.
        toDispatcher.setOnCheckedChangeListener(new SendMessageCheckedListener(this));
        toDispatcher.setChecked(true);
        findViewById(R.id.btnSend).setOnClickListener(new SendMessageClickListener(this));
    }
}
