/*
 * onCreate wires up the screen's listeners, menu and drawing projection, and onDestroy tears them
 * down. Preference changes pass through a subject that re-reads the projection. GPS locations
 * accepted by LocationFilter are stored in MapCache. Search intents query the place API on IO and
 * deliver results on the main thread. In direction mode, a task repeating every second waits for a
 * location before showing the order's route. Helper listeners are handed this activity and use its
 * public fields, so those fields are state they share.
 */
package like.com.evos.google_map.ui;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.callbacks.IgnoreThrowableAction;
import app.map.ui.listeners.*;
import like.com.evos.R;
import like.com.evos.di.MapServiceModule;
import like.com.evos.di.MapServiceModule_GetMapServiceAPIFactory;
import like.com.evos.google_map.google_apis.http.MapServiceAPI;
import like.com.evos.google_map.old_model.TaxiOrder.TaxiOrder;
import like.com.evos.google_map.utils.MapUtil;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.OrdersUtils;
import like.com.evos.view.optionsmenu.AbstractMenu;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/** The map screen: the route to an order, the places searched, traffic and the map type; the map is not drawn. */
public class MapActivity extends Activity {

    public final GoogleMap googleMap = new GoogleMap();
    public final SearchLayer searchLayer = new SearchLayer();
    private final MapCache mapCache = new MapCache();
    /**
     * One background thread runs the location wait task; shutdownNow in onDestroy stops it.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final PublishSubject<String> changedKeys = PublishSubject.create();
    /**
     * Kept in a field because SharedPreferences holds its change listeners only weakly; a listener
     * not referenced elsewhere could be collected and stop firing.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener keyListener = (p, key) -> changedKeys.onNext(key);
    /**
     * Work is posted to the main looper's Handler, so actions observed on this scheduler may touch
     * views.
     */
    private final Scheduler ui = Schedulers.from(new Handler(Looper.getMainLooper())::post);
    private SharedPreferences preferences;
    private AbstractMenu menu;
    public volatile ScheduledFuture<?> locationCheckTask;
    public volatile int counter;
    public MapUtil.DrawingProjection projection;
    public View routeInfoContainer;
    public TaxiOrder route;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        routeInfoContainer = findViewById(R.id.routeInfoContainer);
        findViewById(R.id.btnHideRouteInfo).setOnClickListener(new HideRouteInfoClickListener(this));
        ((CheckBox) findViewById(R.id.cbTraffic)).setOnCheckedChangeListener(new TrafficCheckedListener(this));
        ((CheckBox) findViewById(R.id.cbSearchLayer)).setOnCheckedChangeListener(new CheckedLayerListener(searchLayer));
        googleMap.setOnCameraIdleListener(new CameraIdleListener(this));
        googleMap.mapListener = new GoogleMapListener(this);
        googleMap.interactionListener = new MapInteractionListener(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once before the change listener is registered, so the projection is set even if the
        // preference never changes.
        initProjection();
        preferences.registerOnSharedPreferenceChangeListener(keyListener);
        subscriptions.add(changedKeys.filter(PreferenceKeyFilter.INSTANCE).subscribe(new InitProjectionAction(this)));
        // The lambda writes MapCache's volatile field, so readers on other threads see the latest
        // accepted location.
        subscriptions.add(NetService.getGpsCommunicator().getLocationProcessor().getLocationSubject()
                .filter(new LocationFilter(this)).subscribe(location -> mapCache.lastReceivedLocation = location));
        menu = new AbstractMenu() {
            {
                addChild(R.string.direction, new DirectionMenuListener(MapActivity.this));
                addChild(R.string.other_functions, new OtherFunctionsMenuListener(MapActivity.this));
                addChild(R.string.search, new SearchMenuListener(MapActivity.this));
            }
        };
        // Compared with == because enum constants are singletons; a missing extra reads as null
        // and no task is scheduled.
        if (getIntent().getSerializableExtra("TAXI_MAP_MODE_INTENT_KEY") == MapUtil.Mode.DIRECTION) {
            // Runs at once and then every second on the executor thread. The future is kept in
            // locationCheckTask so the task can be cancelled.
            locationCheckTask = executor.scheduleAtFixedRate(new LocationWaitRunnable(this, new ShowRouteRunnable(this, getIntent())), 0, 1, TimeUnit.SECONDS);
        }
    }

    public MapCache getMapCache() {
        return mapCache;
    }

    /** Offline maps go up to zoom 17. */
    public boolean isMaxZoomForOfflineAchieved(float zoom) {
        // For example, with OFFLINE_PROJECTION, zoom 17.5 returns true and 17 returns false; with
        // the Google projection the result is false at any zoom.
        return projection != MapUtil.DrawingProjection.GOOGLE_SPHERICAL_PROJECTION && zoom > 17;
    }

    public void initProjection() {
        // If nothing is stored, the Google projection is used. valueOf throws
        // IllegalArgumentException if the stored text names no constant.
        projection = MapUtil.DrawingProjection.valueOf(preferences.getString("TYPE_OF_MAP_SP_KEY", MapUtil.DrawingProjection.GOOGLE_SPHERICAL_PROJECTION.name()));
    }

    public void showRoute(Bundle bundle) {
        // take(1) reads the orders once, so later changes to the orders do not redraw the route.
        OrdersUtils.getOrdersObservable().take(1).map(new OrderLookupFunction(bundle)).filter(TaxiOrderNotNullFilter.INSTANCE).subscribe(order -> {
            route = order;
            ((TextView) findViewById(R.id.tvRouteInfo)).setText(route.order.toString());
            routeInfoContainer.setVisibility(View.VISIBLE);
        });
    }

    /** A search from the search dialog lists the places found; a chosen one (its id the data) shows its details. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MapServiceAPI api = MapServiceModule_GetMapServiceAPIFactory.getMapServiceAPI(new MapServiceModule(), this);
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // The search runs on IO and the results arrive on the main looper, so
            // ShowLocationAction can change the screen; errors go to IgnoreThrowableAction.
            subscriptions.add(api.findPlaces(intent.getStringExtra(SearchManager.QUERY)).subscribeOn(Schedulers.io()).observeOn(ui)
                    .subscribe(new ShowLocationAction(this), IgnoreThrowableAction.INSTANCE));
        } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // The intent's data string is sent as placeid, and PlaceDetailsFilter runs before the
            // switch to the main thread.
            subscriptions.add(api.getPlaceDetails(intent.getDataString()).subscribeOn(Schedulers.io()).filter(PlaceDetailsFilter.INSTANCE).observeOn(ui)
                    .subscribe(new PlaceDetailsAction(this), IgnoreThrowableAction.INSTANCE));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu options) {
        menu.onCreateOptionsMenu(options);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return menu.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cleanup happens before super, so no preference, location or search callback arrives
        // after destruction; shutdownNow also interrupts a running wait.
        preferences.unregisterOnSharedPreferenceChangeListener(keyListener);
        subscriptions.unsubscribe();
        executor.shutdownNow();
        super.onDestroy();
    }
}
