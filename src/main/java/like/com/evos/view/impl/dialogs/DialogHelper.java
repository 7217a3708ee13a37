package like.com.evos.view.impl.dialogs;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogHelper {

    /** Shows the message with an OK button that closes it. */
    public static AlertDialog buildDialogWithOkButton(Context context, String message) {
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
