/*
 * Starts the cache download service for one city in the list, chosen by its position in the
 * activity's item list.
 */
package app.map.cache.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import like.com.evos.google_map.offline.cache_download.implementations.MapCacheListActivity;
import like.com.evos.google_map.offline.cache_download.service.DownloadCacheIntentService;

public final class DownloadCityClickListener implements DialogInterface.OnClickListener {
    public final MapCacheListActivity activity;
    public final int position;

    public DownloadCityClickListener(MapCacheListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The position is stored in a static field before the service starts, so it is kept at
        // class level rather than per activity.
        MapCacheListActivity.lastDownloadedCityPosition = position;
        Intent intent = new Intent(activity, DownloadCacheIntentService.class);
        // The item is looked up at click time, so the list must still hold this position or get()
        // throws IndexOutOfBoundsException. The city, the url as a string and the type go into the
        // extras.
        intent.putExtra("city", activity.items.get(position).getCity());
        intent.putExtra("url", activity.items.get(position).getUrl().toString());
        intent.putExtra("type", activity.items.get(position).getType());
        activity.startService(intent);
    }
}
