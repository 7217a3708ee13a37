/*
 * Closes the download dialog's host by calling its finish() when the button is pressed. The button
 * index and the DialogInterface are not used.
 */
package app.map.cache.listeners;

import android.content.DialogInterface;

import like.com.evos.google_map.offline.cache_download.implementations.ServiceDialogForMapDownload;

public final class FinishClickListener implements DialogInterface.OnClickListener {
    public final ServiceDialogForMapDownload dialog;

    public FinishClickListener(ServiceDialogForMapDownload dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialog.finish();
    }
}
