package like.com.evos.google_map.offline.cache_download.implementations;

import android.widget.ArrayAdapter;

import java.util.List;

import app.map.cache.listeners.ShowErrorRunnable;
import like.com.evos.network.rx.models.RMapOfflineCacheList;
import rx.Observer;

/** The maps list request's observer: lists the cities, or shows the error dialog. */
public class MapCacheListActivity$1 implements Observer<List<RMapOfflineCacheList.Item>> {
    public final MapCacheListActivity this$0;

    public MapCacheListActivity$1(MapCacheListActivity outer) {
        this$0 = outer;
    }

    @Override
    public void onNext(List<RMapOfflineCacheList.Item> items) {
        this$0.runOnUiThread(() -> {
            this$0.items = items;
            this$0.setListAdapter(new ArrayAdapter<>(this$0, android.R.layout.simple_list_item_1,
                    items.stream().map(RMapOfflineCacheList.Item::getCity).toArray()));
        });
    }

    @Override
    public void onError(Throwable e) {
        this$0.runOnUiThread(new ShowErrorRunnable(this));
    }

    @Override
    public void onCompleted() {
    }
}
