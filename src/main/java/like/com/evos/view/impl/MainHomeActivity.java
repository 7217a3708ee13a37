/*
 * Starts the network service, then wires the screen to it: the idle state text and the ether
 * orders list follow its data subjects, and each outgoing dynamic menu item call is paired with
 * its action response, shown in an OK dialog. These subscriptions are observed on the main thread
 * and released together in onDestroy. Each resume re-checks the GPS provider and hands the result,
 * shaped as a location settings Task, to GooglePlayResolutionListener. The options menu is
 * delegated to MainHomeMenu.
 */
package like.com.evos.view.impl;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import app.callbacks.IgnoreThrowableAction;
import app.ui.listeners.ActionIdFilter;
import app.ui.listeners.GooglePlayResolutionListener;
import app.ui.listeners.GpsProviderEnabledCallable;
import app.ui.listeners.IdleStateErrorAction;
import like.com.evos.R;
import like.com.evos.network.TPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.tx.models.TDynamicMenuItemCallModel;
import like.com.evos.storage.model.Order;
import like.com.evos.storage.observables.DataSubjects;
import like.com.evos.util.Utils;
import like.com.evos.view.impl.dialogs.DialogHelper;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** The home screen. */
public class MainHomeActivity extends Activity {

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Built in onCreate, which the framework runs before onCreateOptionsMenu.
     */
    private MainHomeMenu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        // Network settings are stored once this screen opens: the service connects with them.
        startForegroundService(new Intent(this, NetService.class));

        // The home menu, the idle state (110), the answer (99) to a dynamic menu item call
        menu = new MainHomeMenu(this);
        Scheduler ui = Schedulers.from(new Handler(Looper.getMainLooper())::post);
        DataSubjects subjects = NetService.getDataSubjects();
        TextView idleState = findViewById(R.id.tvIdleState);
        subscriptions.add(subjects.getIdleStateSubject().observeOn(ui).subscribe(idleState::setText, IdleStateErrorAction.instance));
        // Outgoing packets are narrowed to dynamic menu item calls; for each, the first action
        // response whose id equals the call's action code parsed as an int is shown (0 if not
        // numeric, so "12" waits for id 12). switchMap drops the wait for an earlier call once a
        // newer call goes out.
        subscriptions.add(SocketWriter.getTPacketObservable().map(TPacket::getBaseModel).ofType(TDynamicMenuItemCallModel.class)
                .switchMap(call -> subjects.getActionResponseSubject()
                        .filter(new ActionIdFilter(Utils.parseInt(call.getActionCode(), 0))).take(1))
                .observeOn(ui).subscribe(response -> DialogHelper.buildDialogWithOkButton(this, response.getMessage())));
        // Ether orders (packet 22)
        ArrayAdapter<Order> etherAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lvEtherOrders)).setAdapter(etherAdapter);
        // Each emission replaces the whole list.
        subscriptions.add(subjects.getEtherOrdersSubject().observeOn(ui).subscribe(orders -> {
            etherAdapter.clear();
            etherAdapter.addAll(orders.getItems());
        }));
    }

    @Override
    protected void onResume() {
        // Checked on every resume, so turning GPS on in system settings and coming back is
        // noticed; errors are dropped by IgnoreThrowableAction.
        super.onResume();
        // There is no check before the service has made its GPS communicator.
        Observable.fromCallable(GpsProviderEnabledCallable.instance).map(this::locationSettingsTask)
                .subscribe(new GooglePlayResolutionListener(this)::onComplete, IgnoreThrowableAction.INSTANCE);
    }

    /** No Play services here: the check's result is the GPS provider state, a failure with a resolution (status 6, the location settings) when off. */
    private Task<LocationSettingsResponse> locationSettingsTask(boolean gpsEnabled) {
        if (gpsEnabled) {
            // Success: an empty response and no exception.
            return new Task<>(new LocationSettingsResponse(), null);
        }
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; the intent opens
        // the system location source settings.
        PendingIntent settings = PendingIntent.getActivity(this, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new Task<>(null, new ResolvableApiException(new Status(6, settings)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu options) {
        menu.onCreateOptionsMenu(options);
        // Returning true lets the menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu's result tells the framework whether the item was handled.
        return menu.onOptionsItemSelected(item);
    }

    /**
     * Jumps without scrolling to the first ether order.
     */
    public void scrollCurrentEtherOrderListToTop() {
        ((ListView) findViewById(R.id.lvEtherOrders)).setSelection(0);
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
