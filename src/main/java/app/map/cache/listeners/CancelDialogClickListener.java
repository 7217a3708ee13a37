/*
 * A single shared, stateless listener that cancels whichever dialog it is attached to, whatever
 * button was pressed.
 */
package app.map.cache.listeners;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // cancel() also runs the dialog's OnCancelListener, if one is set.
        dialogInterface.cancel();
    }
}
