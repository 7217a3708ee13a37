/*
 * Fetches the cities whose offline maps can be downloaded and shows their names. Taps are routed
 * into confirm dialogs that start, cancel or retry a download. A progress receiver lives from
 * onCreate to onDestroy; it updates the progress text and the downloading flag, which decides what
 * a tap offers. MapCacheListObserver fills the items field, and the rows shown come from that same
 * list.
 */
package like.com.evos.google_map.offline.cache_download.implementations;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import app.map.cache.listeners.CancelDialogClickListener;
import app.map.cache.listeners.CancelDownloadClickListener;
import app.map.cache.listeners.CurrentItemClickListener;
import app.map.cache.listeners.DismissDialogClickListener;
import app.map.cache.listeners.DownloadCityClickListener;
import app.map.cache.listeners.ListNotNullCheckFilter;
import app.map.cache.listeners.ListNotNullFilter;
import app.map.cache.listeners.StartCacheDownloadClickListener;
import like.com.evos.R;
import like.com.evos.network.http.RetrofitFactory;
import like.com.evos.network.rx.models.RMapOfflineCacheList;
import rx.Observable;
import rx.schedulers.Schedulers;

/** Lists the cities whose offline map can be downloaded, and shows the download's progress. */
public class MapCacheListActivity extends ListActivity {
    /**
     * Static, so it outlives this activity instance; startDownloadCache downloads the city at this
     * position.
     */
    public static int lastDownloadedCityPosition;
    /**
     * Null until MapCacheListObserver sets it together with the adapter, so a row's position
     * indexes this list.
     */
    public List<RMapOfflineCacheList.Item> items;
    public int currentItem;
    /**
     * Changed only by the progress receiver: true while broadcasts carry a non-negative MB count.
     */
    private boolean downloading;
    private TextView tvProgress;
    private final BroadcastReceiver progressReceiver = new ProgressReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_cache_list);
        tvProgress = findViewById(R.id.tvProgress);
        // Registered as not exported, so other apps cannot deliver progress broadcasts to it.
        registerReceiver(progressReceiver, new IntentFilter("like.com.evos.MbDoanloaded"), RECEIVER_NOT_EXPORTED);
        // The request runs on the IO scheduler with no switch back to the main thread.
        // MapCacheListObserver posts its own UI work with runOnUiThread.
        Observable<RMapOfflineCacheList> list = RetrofitFactory.getEvosApiInstance()
                .getMapOfflineCacheListObservable().subscribeOn(Schedulers.io()).filter(ListNotNullFilter.INSTANCE);
        list.map(RMapOfflineCacheList::getItems)
                .filter(ListNotNullCheckFilter.INSTANCE)
                .subscribe(new MapCacheListObserver(this));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(progressReceiver);
        super.onDestroy();
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // The position is stored before the dialog opens, so listeners that are handed this
        // activity can read which row was chosen.
        currentItem = position;
        onListItemClick(position);
    }

    /** Asks to download the city at the position; while a download runs, asks to cancel that. */
    public void onListItemClick(int position) {
        // While a download runs, the tapped row is ignored; the only choices are to cancel the
        // running download or to close.
        if (downloading) {
            ask(getString(R.string.map_download_running), R.string.map_cancel_download,
                    CancelDownloadClickListener.INSTANCE, DismissDialogClickListener.INSTANCE);
        } else {
            ask(getString(R.string.map_download_city, items.get(position).getCity()), R.string.map_download,
                    new DownloadCityClickListener(this, position), CancelDialogClickListener.INSTANCE);
        }
    }

    /** Downloads the last chosen city again. */
    public void startDownloadCache() {
        // Calls the same listener the download dialog uses, with no dialog and button index 0, so
        // the city is downloaded without asking again.
        new DownloadCityClickListener(this, lastDownloadedCityPosition).onClick(null, 0);
    }

    private void ask(String message, int yes, DialogInterface.OnClickListener yesListener,
                     DialogInterface.OnClickListener closeListener) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(yes, yesListener)
                .setNegativeButton(R.string.map_close, closeListener).show();
    }

    /** The service's broadcasts: MB so far, or -1 at the end (with "error" or "network_error" when it failed). */
    private class ProgressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int mb = intent.getIntExtra("mbDoanloaded", -1);
            // A count of -1 (also the value when the extra is absent) ends the downloading state,
            // so the next tap offers a city instead of cancel.
            downloading = mb >= 0;
            if (downloading) {
                // fileSize defaults to 0. For example, mb 12 with fileSize 80 fills the progress
                // string with 12 and 80.
                tvProgress.setText(getString(R.string.map_download_progress, mb, intent.getIntExtra("fileSize", 0)));
            } else if (intent.hasExtra("network_error")) {
                tvProgress.setText(R.string.error);
                ask(getString(R.string.map_network_error), R.string.map_retry,
                        new StartCacheDownloadClickListener(MapCacheListActivity.this), DismissDialogClickListener.INSTANCE);
            } else if (intent.hasExtra("error")) {
                tvProgress.setText(R.string.error);
                ask(getString(R.string.error_message), R.string.map_retry,
                        new CurrentItemClickListener(MapCacheListActivity.this), DismissDialogClickListener.INSTANCE);
            } else {
                // -1 with neither error extra means the download finished.
                tvProgress.setText(R.string.download_completed);
            }
        }
    }
}
