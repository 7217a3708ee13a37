package app.map.cache.listeners;

import android.app.ListActivity;

import like.com.evos.R;
import like.com.evos.google_map.offline.cache_download.implementations.MapCacheListActivity$1;
import like.com.evos.view.impl.dialogs.DialogHelper;

/**
 * Shows the generic error dialog on the activity that the callback keeps in its this$0 field.
 */
public final class ShowErrorRunnable implements Runnable {
    public final MapCacheListActivity$1 callback;

    public ShowErrorRunnable(MapCacheListActivity$1 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // This field is read when the runnable runs, not when it is built.
        ListActivity activity = callback.this$0;
        DialogHelper.buildDialogWithOkButton(activity, activity.getString(R.string.error_message));
    }
}
