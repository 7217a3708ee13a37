/*
 * The offline list request runs on the IO scheduler, so every callback that touches the activity
 * first posts its work with runOnUiThread. An empty list still replaces the adapter, leaving zero
 * rows.
 */
package like.com.evos.google_map.offline.cache_download.implementations;

import android.widget.ArrayAdapter;

import java.util.List;

import app.map.cache.listeners.ShowErrorRunnable;
import like.com.evos.network.rx.models.RMapOfflineCacheList;
import rx.Observer;

/** The maps list request's observer: lists the cities, or shows the error dialog. */
public class MapCacheListObserver implements Observer<List<RMapOfflineCacheList.Item>> {
    public final MapCacheListActivity activity;

    public MapCacheListObserver(MapCacheListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<RMapOfflineCacheList.Item> items) {
        activity.runOnUiThread(() -> {
            // items is set before the adapter, so a tap on any new row finds its entry in
            // activity.items at the same position.
            activity.items = items;
            activity.setListAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                    items.stream().map(RMapOfflineCacheList.Item::getCity).toArray()));
        });
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(new ShowErrorRunnable(this));
    }

    @Override
    public void onCompleted() {
    }
}
