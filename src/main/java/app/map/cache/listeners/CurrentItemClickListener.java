/*
 * Routes a dialog button press back into the list activity by replaying its list-item click for
 * the item it holds as current.
 */
package app.map.cache.listeners;

import android.content.DialogInterface;

import like.com.evos.google_map.offline.cache_download.implementations.MapCacheListActivity;

public final class CurrentItemClickListener implements DialogInterface.OnClickListener {
    public final MapCacheListActivity activity;

    public CurrentItemClickListener(MapCacheListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // currentItem is read when the button is pressed, not when the listener is built.
        activity.onListItemClick(activity.currentItem);
    }
}
