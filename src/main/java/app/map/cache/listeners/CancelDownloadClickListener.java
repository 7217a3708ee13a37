/*
 * A single shared listener that raises the download service's static cancel flag. It does nothing
 * to the dialog itself.
 */
package app.map.cache.listeners;

import android.content.DialogInterface;

import like.com.evos.google_map.offline.cache_download.service.DownloadCacheIntentService;

public final class CancelDownloadClickListener implements DialogInterface.OnClickListener {
    public static final CancelDownloadClickListener INSTANCE = new CancelDownloadClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DownloadCacheIntentService.setCanceled(true);
    }
}
