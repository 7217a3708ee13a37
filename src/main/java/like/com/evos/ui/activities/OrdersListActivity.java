/*
 * Each emission of the OrdersUtils orders observable, delivered on the main thread, rebuilds the
 * map of orders by key and then the adapter from its values. getView tags every row with its
 * order's key before passing it to bindRow. The subscription made in onCreate is released in
 * onDestroy.
 */
package like.com.evos.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;
import like.com.evos.R;
import like.com.evos.storage.OrdersUtils;
import like.com.evos.storage.model.Order;
import rx.Subscription;
import rx.schedulers.Schedulers;

/** Lists the saved orders, each row tagged with its order id; a subclass gives the rows their listener. */
public class OrdersListActivity extends FragmentActivity {

    /**
     * Insertion-ordered by key: a repeated key keeps its first position but holds the later order,
     * so that order shows once.
     */
    public final Map<Integer, Order> items = new LinkedHashMap<>();
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ArrayAdapter<Order> adapter = new ArrayAdapter<Order>(this, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // Set on every call, since convertView may be a recycled row still tagged with
                // another order's key.
                row.setTag(getItem(position).getKey());
                bindRow(row);
                return row;
            }
        };
        ((ListView) findViewById(R.id.lvOrders)).setAdapter(adapter);
        // Posting through a main-looper Handler keeps the adapter changes on the UI thread.
        subscription = OrdersUtils.getOrdersObservable().observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post)).subscribe(orders -> {
            items.clear();
            for (Order order : orders.getItems()) {
                items.put(order.getKey(), order);
            }
            adapter.clear();
            adapter.addAll(items.values());
        });
    }

    protected int getLayoutId() {
        return R.layout.activity_orders_list;
    }

    protected void bindRow(View row) {
    }

    @Override
    protected void onDestroy() {
        subscription.unsubscribe();
        super.onDestroy();
    }
}
