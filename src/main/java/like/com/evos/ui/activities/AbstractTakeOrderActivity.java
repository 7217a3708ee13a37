/*
 * A base screen that offers one order. Subclasses supply the layout, which must contain tvRoute
 * and btnClose. The order id and the route come from the Intent. Subclasses add their Rx work to
 * the CompositeSubscription, and it is unsubscribed in onDestroy.
 */
package like.com.evos.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.callbacks.TakeOrderCloseListener;
import like.com.evos.R;
import rx.subscriptions.CompositeSubscription;

/** Offers the order of its Intent: shows its route; the close button closes. */
public abstract class AbstractTakeOrderActivity extends Activity {

    public static final String EXTRA_ORDER_ID = "OrderFragment.KeyMyOrderID";
    public static final String EXTRA_ROUTE = "route";
    /**
     * The minute choices. One button is built for each entry, in this order.
     */
    private static final int[] DELIVERY_TIMES = {5, 10, 15, 20};

    protected int orderId;
    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // -1 when the extra is missing.
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, -1);
        ((TextView) findViewById(R.id.tvRoute)).setText(getIntent().getStringExtra(EXTRA_ROUTE));
        findViewById(R.id.btnClose).setOnClickListener(new TakeOrderCloseListener(this));
    }

    protected abstract int getLayoutId();

    /** One button a delivery time (minutes, its tag) in the screen's llDeliveryTimes. */
    static void addDeliveryTimes(Activity activity, View.OnClickListener listener) {
        // The layout must include llDeliveryTimes, or times is null and addView throws.
        ViewGroup times = activity.findViewById(R.id.llDeliveryTimes);
        for (int minutes : DELIVERY_TIMES) {
            Button button = new Button(activity);
            button.setText(activity.getString(R.string.minutes, minutes));
            // The minutes are kept on the tag because every button shares the one listener.
            button.setTag(minutes);
            button.setOnClickListener(listener);
            times.addView(button);
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super stops pending timers and subject callbacks from reaching a
        // destroyed screen.
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
