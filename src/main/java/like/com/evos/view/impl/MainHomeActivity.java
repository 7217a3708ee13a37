package like.com.evos.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import like.com.evos.R;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.model.Order;
import rx.Subscription;
import rx.schedulers.Schedulers;

/** The home screen. */
public class MainHomeActivity extends Activity {

    private Subscription etherOrders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        // Network settings are stored once this screen opens: the service connects with them.
        startForegroundService(new Intent(this, NetService.class));
        // Ether orders (packet 22)
        ArrayAdapter<Order> etherAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lvEtherOrders)).setAdapter(etherAdapter);
        etherOrders = NetService.getDataSubjects().getEtherOrdersSubject().observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(orders -> {
                    etherAdapter.clear();
                    etherAdapter.addAll(orders.getItems());
                });
    }

    @Override
    protected void onDestroy() {
        etherOrders.unsubscribe();
        super.onDestroy();
    }
}
