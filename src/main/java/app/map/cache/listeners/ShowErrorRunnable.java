/*
 * Packages the error dialog call as a Runnable that holds only the observer. The dialog is built
 * when run() is called, not when the runnable is created.
 */
package app.map.cache.listeners;

import android.app.ListActivity;

import like.com.evos.R;
import like.com.evos.google_map.offline.cache_download.implementations.MapCacheListObserver;
import like.com.evos.view.impl.dialogs.DialogHelper;

/**
 * Shows the generic error dialog on the observer's activity.
 */
public final class ShowErrorRunnable implements Runnable {
    public final MapCacheListObserver callback;

    public ShowErrorRunnable(MapCacheListObserver callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The activity is read from the observer at run time, and its string resources supply the
        // message text.
        ListActivity activity = callback.activity;
        DialogHelper.buildDialogWithOkButton(activity, activity.getString(R.string.error_message));
    }
}
