/*
 * Forwards every key event from a dialog to the auto-accept handler of OpenCloseMenuActivity.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import like.com.evos.view.impl.OpenCloseMenuActivity;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final OpenCloseMenuActivity.HandlerAutoAccept handler;

    public DialogKeyListener(OpenCloseMenuActivity.HandlerAutoAccept handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        handler.handleDialogKey(dialog, keyCode, event);
        // Returning false marks the key as not consumed, so the dialog still runs its own default
        // key handling.
        return false;
    }
}
