/*
 * Delivery times arrive through setDeliveryTime into a subject; each one passing
 * NewDesignDeliveryTimePredicate becomes deliveryTime for the take request and re-enables take.
 */
package like.com.evos.ui.activities;

import android.os.Bundle;

import app.callbacks.NewDesignDeliveryTimeClickListener;
import app.callbacks.NewDesignDeliveryTimePredicate;
import like.com.evos.R;
import rx.subjects.PublishSubject;

/** The new design that asks for a delivery time first: take is enabled once one is chosen. */
public class TakeEtherOrderActivityND extends TakeEtherOrderActivityNewDesign {

    private final PublishSubject<Integer> deliveryTimes = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent finishes without a layout when the order is gone, so btnTake would be null
        // below.
        if (isFinishing()) {
            return;
        }
        AbstractTakeOrderActivity.addDeliveryTimes(this, new NewDesignDeliveryTimeClickListener(this));
        btnTake.setEnabled(false);
        deliveryTimes.filter(NewDesignDeliveryTimePredicate.INSTANCE).subscribe(minutes -> {
            deliveryTime = minutes;
            // Stays disabled once a request is pending, that is, once answer is set.
            btnTake.setEnabled(answer == null);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_ether_order_nd;
    }

    public void setDeliveryTime(Integer minutes) {
        deliveryTimes.onNext(minutes);
    }
}
