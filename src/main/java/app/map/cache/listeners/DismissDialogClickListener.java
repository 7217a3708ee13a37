/*
 * A single shared, stateless listener that closes the dialog through cancel(), so its cancel
 * listener runs too. The button index is ignored.
 */
package app.map.cache.listeners;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
