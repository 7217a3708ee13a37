package like.com.evos.view.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import app.ui.listeners.DialogKeyListener;
import like.com.evos.R;

/** A dialog that accepts itself, and so closes, after a while unless a key is pressed on it. */
public class OpenCloseMenuActivity extends Activity {

    static final long AUTO_ACCEPT_MILLIS = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HandlerAutoAccept handler = new HandlerAutoAccept();
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.auto_accept)
                .setPositiveButton(android.R.string.ok, null).setOnDismissListener(d -> finish())
                .setOnKeyListener(new DialogKeyListener(handler)).show();
        handler.postDelayed(dialog.getButton(DialogInterface.BUTTON_POSITIVE)::performClick, AUTO_ACCEPT_MILLIS);
    }

    public static class HandlerAutoAccept extends Handler {

        HandlerAutoAccept() {
            super(Looper.getMainLooper());
        }

        /** The driver is answering the dialog: it is no longer accepted by itself. */
        public void handleDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            removeCallbacksAndMessages(null);
        }
    }
}
