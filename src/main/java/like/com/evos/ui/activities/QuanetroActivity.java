/*
 * Three subscriptions to the NetService data subjects, each observed on the main thread and held
 * in one CompositeSubscription released in onDestroy, drive the order header, the list of
 * taximeter lines and the closing of the screen. The list comes from combining the latest order
 * with the latest data through QuanetroDataSelector; show then rebuilds the adapter from that
 * result.
 */
package like.com.evos.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.quanetro.NonNullQuanetroDataFilter;
import app.quanetro.QuanetroDataSelector;
import app.quanetro.QuanetroErrorHandler;
import app.quanetro.conditions.AbsoluteConditionFilter;
import app.quanetro.tariffs.PayableCounterFilter;
import like.com.evos.R;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.observables.DataSubjects;
import like.com.evos.taximeter.model.TaximeterData;
import like.com.evos.taximeter.model.tariffs.TariffCounter;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** The taximeter of the chosen order: the payable tariffs and absolute conditions of packet 68; packet 70 ends it. */
public class QuanetroActivity extends Activity {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanetro);
        TextView tvOrder = findViewById(R.id.tvOrder);
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lvQuanetro)).setAdapter(adapter);
        DataSubjects subjects = NetService.getDataSubjects();
        Scheduler main = Schedulers.from(new Handler(Looper.getMainLooper())::post);
        subscriptions.add(subjects.getNewQuanetroOrderSubject().observeOn(main).subscribe(order -> tvOrder.setText(order.toString())));
        // combineLatest emits nothing until both subjects have emitted, then on every emission of
        // either, so a new order re-renders with the latest data; errors go to
        // QuanetroErrorHandler.
        subscriptions.add(Observable.combineLatest(subjects.getNewQuanetroOrderSubject(), subjects.getQuanetroDataSubject(), QuanetroDataSelector.INSTANCE)
                .filter(NonNullQuanetroDataFilter.INSTANCE).observeOn(main)
                .subscribe(data -> show(adapter, data), QuanetroErrorHandler.INSTANCE));
        // Any emitted id closes the screen; its value is not compared.
        subscriptions.add(subjects.getQuanetroFinishOrderId().observeOn(main).subscribe(id -> finish()));
    }

    private static void show(ArrayAdapter<Object> adapter, TaximeterData data) {
        adapter.clear();
        // With an error type set, only the error message is listed and tariffs and conditions are
        // skipped.
        if (data.getErrorType() != null) {
            adapter.add(data.getErrorMessage());
            return;
        }
        // Each tariff is wrapped in a TariffCounter and added only if PayableCounterFilter passes
        // it; with no scheduler this runs synchronously, so tariffs come before the conditions in
        // the list.
        Observable.from(data.getTariffManager().getTariffs()).map(TariffCounter::new).filter(PayableCounterFilter.INSTANCE).subscribe(adapter::add);
        Observable.from(data.getConditionManager().getConditions()).filter(AbsoluteConditionFilter.INSTANCE)
                .subscribe(condition -> adapter.add(condition.getType() + ": " + condition.getValue()));
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
