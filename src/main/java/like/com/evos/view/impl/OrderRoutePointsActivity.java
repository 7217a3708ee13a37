/*
 * Shows a list backed by pointItemsList and subscribes an OrderRoutePointsLoader, given this
 * activity, to the orders observable, with deliveries moved to the main thread. The subscription
 * lasts from onCreate to onDestroy.
 */
package like.com.evos.view.impl;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.OrderRoutePointsLoader;
import like.com.evos.R;
import like.com.evos.storage.OrdersUtils;
import like.com.evos.storage.model.Order;
import rx.Subscription;
import rx.schedulers.Schedulers;

/** The route point addresses of the saved order whose id is in the Intent. */
public class OrderRoutePointsActivity extends Activity {

    public Order myOrder;
    /**
     * The adapter uses this list itself rather than a copy, so items added here are shown once the
     * adapter is told its data changed.
     */
    public final List<String> pointItemsList = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_route_points);
        // Built before the subscription below, so the adapter is already set when the loader,
        // which holds this activity, starts receiving orders.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, pointItemsList);
        ((ListView) findViewById(R.id.lvPoints)).setAdapter(adapter);
        // Schedulers.from turns the main-thread Handler's post into an Executor, so the loader's
        // callbacks run on the UI thread, where the list may be changed.
        subscription = OrdersUtils.getOrdersObservable().observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(new OrderRoutePointsLoader(this));
    }

    @Override
    protected void onDestroy() {
        // Stops deliveries to the loader, which holds this activity, once the screen is gone.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
