/*
 * Robolectric tests of the order screens fed by a local DispatchServer. setUp gives each test a
 * fresh server and a connected NetService. send wraps packet bodies, pings, and runs the main
 * looper so the screens reflect them, while received waits for what the app sent back. Screens are
 * started by hand, from an order id or from the intent the app just launched.
 */
package like.com.evos.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.TimeUnit;

import dispatch.DispatchServer;
import like.com.evos.R;
import like.com.evos.network.ConnectionStatesEnum;
import like.com.evos.network.NetworkSettings;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.storage.TakenEtherOrderID;
import like.com.evos.ui.activities.*;
import like.com.evos.view.impl.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The order screens with the network service and the dispatch server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private DispatchServer server;
    private ServiceController<NetService> service;

    /**
     * Order matters here: the settings need the server's port, and the service is created only
     * after them. It then waits up to 5 seconds for CONNECTED before any test sends.
     */
    @Before
    public void setUp() throws Exception {
        server = new DispatchServer(0);
        new NetworkSettingsPersistentStorage().save(new NetworkSettings("", "127.0.0.1", "", server.getPort(), "driver", 1));
        NetService.getTransientStorage().setIndex(0);
        service = Robolectric.buildService(NetService.class).create();
        NetService.getConnectionManager().getStateObservable().filter(s -> s == ConnectionStatesEnum.CONNECTED).timeout(5, TimeUnit.SECONDS).toBlocking().first();
    }

    @After
    public void tearDown() throws Exception {
        service.destroy();
        server.close();
    }

    /**
     * Takes packets from the server's queue, dropping the others, until one opens with this
     * number. After 5 silent seconds poll gives null and startsWith throws.
     */
    private String received(int number) throws InterruptedException {
        String p;
        while (!(p = server.received.poll(5, TimeUnit.SECONDS)).startsWith("<packet number=\"" + number + "\">")) {
        }
        return p;
    }

    /** Once a ping after the packets is answered, runs the UI thread. */
    private void send(String... packets) throws Exception {
        // Each argument is the packet after its opening quote: the argument 22"><order>1;A</order>
        // is sent as <packet number="22"><order>1;A</order></packet>.
        for (String p : packets) {
            server.send("<packet number=\"" + p + "</packet>");
        }
        // The ping goes after the packets and its answer is awaited, so idle runs only once the
        // app has read them.
        server.send("<packet number=\"5\"/>");
        received(6);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> screen, int id) {
        return start(screen, new Intent().putExtra("OrderFragment.KeyMyOrderID", id).putExtra("timeout", 0));
    }

    private static List<String> rows(Activity activity, int list) {
        List<String> rows = new ArrayList<>();
        ListView view = activity.findViewById(list);
        for (int i = 0; i < view.getCount(); i++) {
            rows.add(view.getItemAtPosition(i).toString());
        }
        return rows;
    }

    private static void tapTime(Activity a, int i) {
        ((ViewGroup) a.findViewById(R.id.llDeliveryTimes)).getChildAt(i).performClick();
    }

    private static Intent next() {
        // Read from the application shadow, so it catches activities started by the service as
        // well as by screens; each call takes the next intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void etherOrders() throws Exception {
        MainHomeActivity home = start(MainHomeActivity.class, 0);
        // Expected trace: 1 A and 2 B are listed and x;bad is skipped; then 1 is removed and 3 C
        // is added, giving 2 B and 3 C. Each row shows the id and the text.
        send("22\"><order>1;A</order><order>2;B</order><order>x;bad</order>", "22\"><removed>1</removed><order>3;C</order>");
        assertEquals(List.of("2 B", "3 C"), rows(home, R.id.lvEtherOrders));
        // The etherClearDoneCounter packet is expected to empty the list before order 5 is added.
        send("22\"><etherClearDoneCounter>1</etherClearDoneCounter><order>5;E</order>");
        assertEquals(List.of("5 E"), rows(home, R.id.lvEtherOrders));

        // Order 3 left the list in the clear above, so its take screen is expected to finish at
        // once.
        assertTrue(start(TakeEtherOrderActivityMixedDesign.class, 3).isFinishing());
        TakeEtherOrderActivityND take = start(TakeEtherOrderActivityND.class, 5);
        // Take stays disabled until a delivery time is tapped. Time 1 is sent as deliveryTime 10,
        // while time 0 in mandatoryOrder gives 5.
        assertFalse(take.findViewById(R.id.btnTake).isEnabled());
        tapTime(take, 1);
        take.findViewById(R.id.btnTake).performClick();
        assertEquals("<packet number=\"23\"><orderId>5</orderId><deliveryTime>10</deliveryTime></packet>", received(23));
        assertEquals(5, TakenEtherOrderID.INSTANCE.id);
        send("89\">");
        assertTrue(take.isFinishing());
        assertEquals("The order went to another driver", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mandatoryOrder() throws Exception {
        TakenEtherOrderID.INSTANCE.id = 7;
        send("95\"><id>8</id><route>F</route><timeout>60</timeout>");
        // Packet 95 makes the app start the offer screen itself; its intent is taken with next and
        // built by hand.
        Activity offer = start(TakeMandatoryOrderActivityNewDesign.class, next());
        tapTime(offer, 0);
        assertEquals("<packet number=\"60\"><orderId>8</orderId><deliveryTime>5</deliveryTime></packet>", received(60));
        assertTrue(offer.isFinishing());
        send();
        assertEquals(Integer.MIN_VALUE, TakenEtherOrderID.INSTANCE.id);

        offer = start(TakeMandatoryOrderActivityMixedDesign.class, 8);
        // The sleep gives work off the main thread real time to post to the main looper, which
        // idle then runs.
        Thread.sleep(200);
        idle();
        assertTrue(offer.isFinishing());
    }

    @Test
    public void routePointsAndTaximeter() throws Exception {
        send("27\"><id>9</id><point>A</point><point>B</point><whenSaveOrderToDB>SAVE_IMMEDIATELY</whenSaveOrderToDB>",
                "27\"><id>10</id><whenSaveOrderToDB>SAVE_IMMEDIATELY</whenSaveOrderToDB>");
        assertEquals(List.of("A", "B"), start(OrderRoutePointsActivity.class, 9).pointItemsList);

        OrderForTaximeterChooseActivity choose = start(OrderForTaximeterChooseActivity.class, 0);
        idle();
        ListView orders = choose.findViewById(R.id.lvOrders);
        // The click goes to the row view the adapter builds for position 1, not through the list's
        // item-click path.
        orders.getAdapter().getView(1, null, orders).performClick();
        Activity taximeter = start(QuanetroActivity.class, next());
        send("68\"><value>Success</value><startOrderId>10</startOrderId><tariff>Quanetro;40;5;3</tariff>"
                + "<tariff>Time;2</tariff><tariff>Quanetro;0</tariff><condition>Absolute;10</condition><condition>Relative;5</condition>");
        // Of the three tariffs and two conditions sent, only Time and Absolute are expected as
        // rows.
        assertEquals(List.of("Time: 2.0", "Absolute: 10.0"), rows(taximeter, R.id.lvQuanetro));
        send("70\"><finishOrderId>10</finishOrderId>");
        assertTrue(taximeter.isFinishing());

        choose.findViewById(R.id.btnAddOrder).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent added = next();
        assertEquals(QuanetroActivity.class.getName(), added.getComponent().getClassName());
        taximeter = start(QuanetroActivity.class, added);
        idle();
        // An order added through the dialog opens the taximeter with an empty order text.
        assertEquals("", ((TextView) taximeter.findViewById(R.id.tvOrder)).getText().toString());
    }
}
