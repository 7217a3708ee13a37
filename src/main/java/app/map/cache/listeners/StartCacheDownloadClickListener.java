/*
 * Connects a dialog button to the list activity's cache download. Pressing the button calls
 * startDownloadCache() with no arguments, whichever button it is set on.
 */
package app.map.cache.listeners;

import android.content.DialogInterface;

import like.com.evos.google_map.offline.cache_download.implementations.MapCacheListActivity;

public final class StartCacheDownloadClickListener implements DialogInterface.OnClickListener {
    public final MapCacheListActivity activity;

    public StartCacheDownloadClickListener(MapCacheListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.startDownloadCache();
    }
}
