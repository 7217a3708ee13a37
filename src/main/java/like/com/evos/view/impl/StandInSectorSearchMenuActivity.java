/*
 * Subscribes to the sectors storage observable, maps each update to its sector data, drops null
 * data and, on the main thread, replaces the shown list with an adapter over that data and a new
 * StandInSectorItemClickListener. The subscription is ended in onDestroy.
 */
package like.com.evos.view.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;

import java.util.Objects;

import app.ui.listeners.StandInSectorItemClickListener;
import like.com.evos.R;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.SectorsStorage;
import rx.Subscription;
import rx.schedulers.Schedulers;

/** The server's sectors (packet 93); a tapped one is sent as the sector to stand in. */
public class StandInSectorSearchMenuActivity extends BaseMenuActivity {

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because of the null filter, nothing is shown until the storage holds sector data; each
        // later update rebuilds the adapter and listener.
        subscription = NetService.getDataSubjects().getSectorsStorageObserver().map(SectorsStorage::getSectorsData)
                .filter(Objects::nonNull).observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(sectors -> showItems(new ArrayAdapter<>(this, R.layout.item_sector, R.id.first_column, sectors),
                        new StandInSectorItemClickListener(this)));
    }

    @Override
    protected void onDestroy() {
        // Ends deliveries so showItems is not called on a destroyed activity.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
