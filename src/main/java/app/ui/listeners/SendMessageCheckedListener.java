/*
 * Toggles the login field of SendMessageActivity. Checking the watched button disables the field
 * and hides the soft keyboard; unchecking enables the field again.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import like.com.evos.view.impl.SendMessageActivity;

public final class SendMessageCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SendMessageActivity activity;

    public SendMessageCheckedListener(SendMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            activity.etLogin.setEnabled(false);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden using the login field's window token, with flag 0 for no
            // extra hide options.
            imm.hideSoftInputFromWindow(activity.etLogin.getWindowToken(), 0);
        } else
            activity.etLogin.setEnabled(true);
    }
}
