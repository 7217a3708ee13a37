/*
 * Turns a dialog button press into a local broadcast that other parts of the app can listen for.
 * The dialog object itself serves as the context used to reach LocalBroadcastManager.
 */
package app.map.cache.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import like.com.evos.google_map.offline.cache_download.implementations.ServiceDialogForMapDownload;

public final class BroadcastClickListener implements DialogInterface.OnClickListener {
    public final ServiceDialogForMapDownload dialog;

    public BroadcastClickListener(ServiceDialogForMapDownload dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Broadcasts locally that the map has to be downloaded
        Intent intent = new Intent("like.com.evos.MapShoudBeDownloaded");
        // LocalBroadcastManager delivers only to receivers registered with it in this process. The
        // button index is ignored.
        LocalBroadcastManager.getInstance(dialog).sendBroadcast(intent);
    }
}
