/*
 * newInstance puts the message resource and dialog id into the arguments; onCreateDialog reads
 * both back to build the dialog, passing the id to the host's onYes, while no only dismisses.
 */
package like.com.evos.ui.fragments.dialogues;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/** Asks a question; yes tells the activity (a Listener) which dialog it was. */
public class YesNoDialogFragment extends DialogFragment {

    public interface Listener {
        void onYes(int dialogId);
    }

    public static YesNoDialogFragment newInstance(int message, int dialogId) {
        YesNoDialogFragment fragment = new YesNoDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("message", message);
        arguments.putInt("id", dialogId);
        // Arguments, unlike fields, survive the framework recreating the fragment through its
        // empty constructor.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host activity must implement Listener, or the cast fails when yes is pressed.
        return new AlertDialog.Builder(getActivity()).setMessage(getArguments().getInt("message"))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> ((Listener) getActivity()).onYes(getArguments().getInt("id")))
                .setNegativeButton(android.R.string.no, null).create();
    }
}
