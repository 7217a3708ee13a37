/*
 * Adds delivery-time buttons and a countdown to the order offer. Each non-null time pushed into
 * the subject sends a take-order request and closes the screen. The timer, in seconds from the
 * Intent, runs the subclass's stop action on the main thread, both when it completes and when it
 * errors.
 */
package like.com.evos.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import app.callbacks.DeliveryTimeClickListener;
import app.callbacks.DeliveryTimeNotNullPredicate;
import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.tx.models.TTakeOrderModel;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/** A mandatory order (packet 95): a delivery time takes it (packet 60); it lapses when the countdown ends. */
public abstract class AbstractTakeMandatoryOrderActivity extends AbstractTakeOrderActivity {

    public static final String EXTRA_TIMEOUT = "timeout";

    /**
     * Links the button clicks to the request stream. The subscription sits in the parent's
     * CompositeSubscription, so it ends in onDestroy.
     */
    private final PublishSubject<Integer> deliveryTime = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addDeliveryTimes(this, new DeliveryTimeClickListener(this));
        subscriptions.add(deliveryTime.filter(DeliveryTimeNotNullPredicate.INSTANCE).subscribe(minutes -> {
            // 60 is the request code. It goes with the order id from the Intent and the chosen
            // minutes.
            SocketWriter.addRequest(new TTakeOrderModel(60, orderId, minutes));
            finish();
        }));
        // Waits 30 seconds when the extra is missing. Posting through a main-looper Handler moves
        // the emission off the timer's thread onto the UI thread.
        subscriptions.add(Observable.timer(getIntent().getIntExtra(EXTRA_TIMEOUT, 30), TimeUnit.SECONDS)
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(getTimerStopAction(), getTimerStopAction()));
    }

    public void setDeliveryTime(Integer minutes) {
        deliveryTime.onNext(minutes);
    }

    /** The offer lapsed: the screen closes. */
    public void timerHasStopped() {
        finish();
    }

    protected abstract Action1 getTimerStopAction();
}
