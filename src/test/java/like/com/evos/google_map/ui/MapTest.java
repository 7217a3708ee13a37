/*
 * Robolectric tests of the map screen and its helpers. setUp starts NetService with settings that
 * point at no running server. It also stores two saved orders: 7 and 8, where 8 has null in the
 * field where 7 has "A". Tests push fixes straight into the service's location processor through
 * fix(), and use waitFor() to poll for work done off the main thread. One test registers the class
 * on the default EventBus, and the on() handler counts LocationUpdateForOtherDevices events in
 * posted.
 */
package like.com.evos.google_map.ui;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;

import java.net.InetSocketAddress;
import java.util.*;
import java.util.function.BooleanSupplier;

import app.map.ui.listeners.*;
import like.com.evos.R;
import like.com.evos.google_map.bus_events.LocationUpdateForOtherDevices;
import like.com.evos.network.NetworkSettings;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.storage.model.Order;
import like.com.evos.ui.activities.OrderForMapChooseActivity;
import like.com.evos.view.MTCAApplication;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * Created fresh in setUp and destroyed in tearDown, so every test runs with a live service and
     * its GPS communicator.
     */
    ServiceController<NetService> service;
    /**
     * Counts events only while the test instance is registered on the bus.
     */
    int posted;

    @Before
    public void setUp() throws Exception {
        // No dispatch server: the service gives its location processor.
        new NetworkSettingsPersistentStorage().save(new NetworkSettings("127.0.0.1", "", "", 1, "d", 0));
        service = buildService(NetService.class).create();
        MTCAApplication.getApplication().getGsonMemoryManagerComponent().getGsonMemoryCommunicator()
                .setList("saved_orders", List.of(new Order(7, "A", List.of(), null), new Order(8, null, List.of(), null)));
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    @Subscribe
    public void on(LocationUpdateForOtherDevices event) {
        posted++;
    }

    /**
     * Builds a Location holding only provider, time and accuracy, and hands it to the processor
     * directly, without going through the LocationManager.
     */
    static void fix(String provider, long time, float metres) {
        var fix = new Location(provider);
        fix.setTime(time);
        fix.setAccuracy(metres);
        NetService.getGpsCommunicator().getLocationProcessor().onLocationChanged(fix);
    }

    /**
     * Polls up to 99 times at 50 ms, about 5 seconds, idling the main looper each time so posted
     * callbacks run; on timeout it returns quietly and leaves the failure to the next assertion.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 99 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    static MapActivity map(Intent intent) {
        return buildActivity(MapActivity.class, intent).setup().get();
    }

    /**
     * Takes the next activity started through the application, letting a test follow the intents
     * the chooser and menus launch.
     */
    static Intent next() {
        return shadowOf(getApplication()).getNextStartedActivity();
    }

    @Test
    public void route() throws Exception {
        // A fix exists before an order is chosen, so the route can be built with a location.
        fix("gps", 0, 10);
        var choose = buildActivity(OrderForMapChooseActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ListView orders = choose.findViewById(R.id.lvOrders);
        // Row 1 is order 8; clicking it only shows a toast and starts no activity.
        orders.getAdapter().getView(1, null, orders).performClick();
        assertEquals("This order has no route", getTextOfLatestToast());
        // Row 0 is order 7, and its click starts the map screen picked up by next().
        orders.getAdapter().getView(0, null, orders).performClick();
        var map = map(next());
        waitFor(() -> map.route != null);
        assertEquals("7 A", map.route.order.toString());
        // Once the route is shown, the location check task has been cancelled.
        assertTrue(map.locationCheckTask.isCancelled());
        map.findViewById(R.id.btnHideRouteInfo).performClick();
        assertEquals(View.GONE, map.routeInfoContainer.getVisibility());
    }

    @Test
    public void waitAndLocationFilter() {
        var map = map(new Intent().putExtra("OrderFragment.KeyMyOrderID", 7));
        var wait = new LocationWaitRunnable(map, new ShowRouteRunnable(map, map.getIntent()));
        EventBus bus = EventBus.getDefault();
        bus.register(this);
        // With counter 11 the first run posts nothing and the second posts one event; after
        // unregistering and setting 14, the first run leaves route null and the second shows it
        // with the no-location toast.
        map.counter = 11;
        wait.run();
        assertEquals(0, posted);
        wait.run();
        assertEquals(1, posted);
        bus.unregister(this);
        map.counter = 14;
        wait.run();
        assertNull(map.route);
        wait.run();
        assertNotNull(map.route);
        assertEquals("No location yet: the route is shown without it", getTextOfLatestToast());
        var cache = map.getMapCache();
        // Accuracy 60 is rejected, leaving no location. Accuracy 20 is then kept against an older
        // gps fix (time -200000) and a network fix at accuracy 30. A later gps fix at accuracy 40
        // replaces it.
        fix("gps", 0, 60);
        assertNull(cache.lastReceivedLocation);
        fix("gps", 0, 20);
        fix("gps", -200000, 5);
        fix("network", 1000, 30);
        assertEquals(20, cache.lastReceivedLocation.getAccuracy(), 0);
        fix("gps", 2000, 40);
        assertEquals(40, cache.lastReceivedLocation.getAccuracy(), 0);
    }

    @Test
    public void trafficMapTypeZoomLimitLayerMenus() {
        var map = map(new Intent());
        View traffic = map.findViewById(R.id.cbTraffic);
        traffic.performClick();
        // Zoom 19 is allowed with the default map type; once the type preference is
        // OFFLINE_PROJECTION, a request for 18 ends at 17.
        map.googleMap.moveCamera(CameraUpdateFactory.zoomTo(19));
        assertEquals(19, map.googleMap.getCameraPosition().zoom, 0);
        PreferenceManager.getDefaultSharedPreferences(map).edit().putString("TYPE_OF_MAP_SP_KEY", "OFFLINE_PROJECTION").commit();
        map.googleMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        assertEquals(17, map.googleMap.getCameraPosition().zoom, 0);
        // With the offline type chosen, this click still leaves traffic enabled and shows the
        // Google-only toast.
        traffic.performClick();
        assertTrue(map.googleMap.isTrafficEnabled());
        assertEquals("Traffic is shown on Google's map only", getTextOfLatestToast());
        // The click turns the search layer off.
        map.findViewById(R.id.cbSearchLayer).performClick();
        assertFalse(map.searchLayer.active);
        // Clicks the first three menu items; the next two started activities come from those
        // clicks, in that order.
        for (int i = 0; i < 3; i++) {
            shadowOf(map).clickMenuItem(i);
        }
        assertTrue(next().getComponent().getClassName().endsWith("OtherFunctionsMenuActivity"));
        assertTrue(next().getComponent().getClassName().endsWith("DirectionMenuActivity"));
    }

    @Test
    public void search() throws Exception {
        // A local HTTP server on a free port: paths ending in "search" return two places as an
        // array, any other path returns one place under "result"; the quote replacement makes the
        // JSON valid.
        var http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", x -> {
            var p = "{'name':'%s','geometry':{'location':{}}}";
            var body = (x.getRequestURI().getPath().endsWith("search") ? "[" + p.formatted("Bar") + "," + p.formatted("Inn") + "]"
                    : "{'result':" + p.formatted("Zoo") + "}").replace('\'', '"').getBytes();
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        http.start();
        // Points map_service_url at the local server so the search layer sends its requests there.
        getApplication().getSharedPreferences("settings", 0).edit()
                .putString("map_service_url", "http://127.0.0.1:" + http.getAddress().getPort()).commit();
        var map = map(new Intent());
        // A keySet is a live view of its map, so waitFor sees places appear without re-reading.
        var places = map.searchLayer.places.keySet();
        // The search intent adds Bar and Inn, and the view intent adds Zoo; the final list shows
        // the keys keep that arrival order.
        map.onNewIntent(new Intent(Intent.ACTION_SEARCH).putExtra("query", "x"));
        waitFor(() -> places.size() == 2);
        map.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zoo")));
        waitFor(() -> places.size() == 3);
        assertEquals(List.of("Bar", "Inn", "Zoo"), new ArrayList<>(places));
        http.stop(0);
    }
}
