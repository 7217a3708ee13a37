/*
 * Shows one ether order and sends the request to take it. onCreate looks the order up once in the
 * ether orders subject and finishes when it is absent; subclasses swap the layout and button
 * listeners through getLayoutId and setListeners. onClickTakeOrder waits for the first answer
 * packet, records the id, hands the request to SocketWriter and locks the button; the answer shows
 * a toast and closes the screen.
 */
package like.com.evos.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.EtherOrderCloseListener;
import app.callbacks.EtherTakeOrderClickListener;
import app.orders.packets.PacketNumber88Filter;
import app.orders.packets.PacketNumber89Filter;
import like.com.evos.R;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.impl.SocketReader;
import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.tx.models.TTakeOrderModel;
import like.com.evos.storage.OrdersUtils;
import like.com.evos.storage.TakenEtherOrderID;
import like.com.evos.storage.model.Order;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/** An ether order (its id in the Intent): take asks for it (packet 23); the answer (88 given, 89 not) ends the wait. */
public class TakeEtherOrderActivityMixedDesign extends Activity {

    protected int orderId;
    protected Integer deliveryTime;
    protected Button btnTake;
    protected Subscription answer;
    private Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 when the Intent carries no order id.
        orderId = getIntent().getIntExtra(AbstractTakeOrderActivity.EXTRA_ORDER_ID, -1);
        // order is set only if the subject hands over a value during this subscribe call;
        // otherwise it is still null at the check below.
        NetService.getDataSubjects().getEtherOrdersSubject().take(1).subscribe(orders -> order = OrdersUtils.get(orders, orderId));
        // The order has left the ether.
        if (order == null) {
            finish();
            // Returns before setContentView, so btnTake stays null; subclasses must test
            // isFinishing before using it.
            return;
        }
        setContentView(getLayoutId());
        ((TextView) findViewById(R.id.tvRoute)).setText(order.toString());
        btnTake = findViewById(R.id.btnTake);
        setListeners(btnTake, findViewById(R.id.btnClose));
    }

    protected int getLayoutId() {
        return R.layout.activity_take_ether_order_mixed;
    }

    protected void setListeners(View take, View close) {
        take.setOnClickListener(new EtherTakeOrderClickListener(this));
        close.setOnClickListener(new EtherOrderCloseListener(this));
    }

    public void onClickTakeOrder() {
        Observable<RPacket> packets = SocketReader.getRPacketObservable();
        // Subscribed before the request is queued, so an answer is observed however fast it comes;
        // take(1) keeps only the first of packets 88 and 89.
        answer = packets.filter(PacketNumber88Filter.INSTANCE).map(packet -> R.string.ether_order_given)
                .mergeWith(packets.filter(PacketNumber89Filter.INSTANCE).map(packet -> R.string.ether_order_not_given))
                .take(1).observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post)).subscribe(text -> {
                    Toast.makeText(this, text, Toast.LENGTH_LONG).show();
                    finish();
                });
        TakenEtherOrderID.INSTANCE.id = orderId;
        SocketWriter.addRequest(new TTakeOrderModel(23, orderId, deliveryTime));
        // Disabling blocks a second request; answer is now non-null, which the delivery time
        // subclass checks.
        btnTake.setEnabled(false);
        btnTake.setText(R.string.waiting_for_answer);
    }

    @Override
    protected void onDestroy() {
        // Null when take was never pressed.
        if (answer != null) {
            answer.unsubscribe();
        }
        super.onDestroy();
    }
}
