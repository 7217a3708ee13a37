/*
 * Robolectric tests of the menu and settings screens against a local DispatchServer. The server
 * answers login with a permissions value and two dynamic menu items: Fuel with action 31 and Wash
 * with 32. Menus are driven by click, which hands the listener a real row view. opened names the
 * screen a tap started, and received finds what the app sent, pinging first when asked for 6.
 */
package like.com.evos.view;

import android.app.*;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import dispatch.DispatchServer;
import like.com.evos.R;
import like.com.evos.network.NetworkSettings;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.view.impl.*;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    private DispatchServer server;
    private ServiceController<NetService> service;

    @Before
    public void setUp() throws Exception {
        server = new DispatchServer(0);
        server.loginAnswer = "<packet number=\"3\"><permissions>5</permissions>"
                + "<dynamicMenuItem>Fuel;31</dynamicMenuItem><dynamicMenuItem>Wash;32</dynamicMenuItem></packet>";
        new NetworkSettingsPersistentStorage().save(new NetworkSettings("127.0.0.1", "", "", server.getPort(), "d", 0));
        service = Robolectric.buildService(NetService.class).create();
        received(64);
    }

    @After
    public void tearDown() throws Exception {
        service.destroy();
        server.close();
    }

    /** The next packet of this number the server receives; for 6 a ping first syncs with the app. */
    private String received(int number) throws Exception {
        if (number == 6) {
            server.send("<packet number=\"5\"/>");
        }
        // Drains the queue, discarding other packets, until a match. Five seconds with nothing
        // received ends the loop and fails with the number asked for.
        for (String packet; (packet = server.received.poll(5, SECONDS)) != null; ) {
            if (packet.startsWith("<packet number=\"" + number + "\">")) {
                return packet;
            }
        }
        throw new AssertionError(number);
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String opened(Activity activity) {
        // substring(11) drops the first eleven characters of the short class name:
        // .view.impl.NetSettingsActivity leaves NetSettingsActivity.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName().substring(11);
    }

    private static <T extends ListActivity> T click(T menu, int position) {
        ListView list = menu.getListView();
        // The row view comes from the adapter, so the item-click listener gets a real view; the
        // menu is returned so it can be chained with opened.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        return menu;
    }

    /** Lets rx hand on to the main looper, and runs it. */
    private static void idle() throws Exception {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void netSettingsKeepOneAddressAndSave() {
        FirstActivity first = start(FirstActivity.class, null);
        first.findViewById(R.id.btnNetSettings).performClick();
        assertEquals("NetSettingsActivity", opened(first));
        NetSettingsActivity settings = start(NetSettingsActivity.class, null);
        ((EditText) settings.findViewById(R.id.etIP3)).setText("127.0.0.3");
        settings.rbIP2.performClick();
        settings.rbIP3.performClick();
        assertFalse(settings.rbIP1.isChecked() || settings.rbIP2.isChecked());
        settings.findViewById(R.id.btnSave).performClick();
        assertEquals("127.0.0.3", new NetworkSettingsPersistentStorage().load().getChosenAddress());
    }

    @Test
    public void languageGoesBackToFirstScreenElseRestartsAndIsAppliedAtStart() {
        FirstActivity first = start(FirstActivity.class, null);
        first.findViewById(R.id.btnLanguage).performClick();
        // Two rounds. The first is opened from FirstActivity and picks item 1. The second has no
        // intent, and item 1 is expected to be checked already from the first round's choice.
        for (Intent intent : new Intent[]{shadowOf(first).getNextStartedActivity(), null}) {
            SetLanguageActivity language = start(SetLanguageActivity.class, intent);
            if (intent != null) {
                ((ListView) language.findViewById(R.id.lvLanguages)).performItemClick(null, 1, 0);
            }
            assertTrue(((Checkable) language.adapter.getView(1, null, null)).isChecked());
            language.findViewById(R.id.btnApply).performClick();
            // Apply returns to FirstActivity when the screen came from there; otherwise it opens
            // LogoActivity.
            assertEquals(intent != null ? "FirstActivity" : "LogoActivity", opened(language));
        }
        Locale.setDefault(Locale.ENGLISH);
        // Re-running the application's onCreate with an English default is expected to apply the
        // saved choice, uk.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("uk", Locale.getDefault().getLanguage());
    }

    @Test
    public void beLateSendsMinutesForTheOrderOrMinusOne() throws Exception {
        // Item 2 of the late menu for order 9 sends 15 minutes and opens the home screen; item 0
        // with no data sends orderId -1 and 5 minutes.
        assertEquals("MainHomeActivity", opened(click(start(BeLateMenuActivity.class, new Intent().putExtra("data", 9)), 2)));
        assertEquals("<packet number=\"28\"><orderId>9</orderId><minutes>15</minutes></packet>", received(28));
        click(start(BeLateMenuActivity.class, null), 0);
        assertTrue(received(28).contains("<orderId>-1</orderId><minutes>5<"));
    }

    @Test
    public void otherFunctionsAndTheAnswerToTheDynamicCall() throws Exception {
        start(MainHomeActivity.class, null);
        OtherFunctionsMenuActivity other = start(OtherFunctionsMenuActivity.class, null);
        // Items 0 and 1 open screens. Item 2, with GPSStatisticsActivity started, sends packet 26,
        // whose body is not checked.
        assertEquals("AboutUsActivity", opened(click(other, 0)));
        assertEquals("GPSStatisticsActivity", opened(click(other, 1)));
        start(GPSStatisticsActivity.class, null);
        click(other, 2);
        received(26);
        click(other, 4);
        // Item 4 sends 98 naming action 32, the Wash item from the login answer.
        assertTrue(received(98).contains(">32<"));
        received(6);
        // Answers come for both actions 31 and 32; the dialog shown is expected to carry the
        // message of 32.
        server.send("<packet number=\"99\"><actionId>31</actionId><message>No</message></packet>");
        server.send("<packet number=\"99\"><actionId>32</actionId><message>Washed</message></packet>");
        for (int i = 0; i < 50 && getLatestAlertDialog() == null; i++) {
            idle();
        }
        assertEquals("Washed", shadowOf(getLatestAlertDialog()).getMessage());
        other.getListView().performItemClick(null, 5, 0); // past the dynamic items: nothing sent
        received(6);
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void sectorMenuRequestsAndStandInSector() throws Exception {
        // Item 0 opens a StandIn screen; items 1 to 4 send packets 13, 15, 33 and 34.
        int[] numbers = {0, 13, 15, 33, 34};
        for (int i = 0; i < 5; i++) {
            SectorMenuActivity sector = click(start(SectorMenuActivity.class, null), i);
            // received throws when nothing arrives, so the != null test only ever sees a packet;
            // every menu must also be finishing.
            assertTrue(sector.isFinishing() && (i == 0 ? opened(sector).startsWith("StandIn") : received(numbers[i]) != null));
        }
        server.send("<packet number=\"93\"><proto>CgVOb3J0aAoFU291dGg=</proto></packet>");
        received(6);
        StandInSectorSearchMenuActivity standIn = start(StandInSectorSearchMenuActivity.class, null);
        idle();
        click(standIn, 1);
        assertEquals("<packet number=\"16\"><sector>South</sector></packet>", received(16));
    }

    @Test
    public void messagesToDispatcherOrLoginAndToDeveloper() throws Exception {
        SendMessageActivity message = start(SendMessageActivity.class, null);
        message.etLogin.setText("7");
        message.etMessage.setText("Hi");
        message.findViewById(R.id.btnSend).performClick();
        // With login 7 typed but the default radio choice, addresseeLogin is 0; choosing radio
        // child 1 sends 7.
        assertEquals("<packet number=\"12\"><addresseeLogin>0</addresseeLogin><message>Hi</message></packet>", received(12));
        message._radioGroup.getChildAt(1).performClick();
        message.findViewById(R.id.btnSend).performClick();
        assertTrue(received(12).contains(">7<"));
        // The developer screen is expected to close after both Send and Close, given up to 50
        // idles.
        for (int id : new int[]{R.id.btnSend, R.id.btnClose}) {
            Activity developer = start(SendMessageToDeveloperActivity.class, null);
            developer.findViewById(id).performClick();
            for (int i = 0; i < 50 && !developer.isFinishing(); i++) {
                idle();
            }
            assertTrue(developer.isFinishing());
        }
    }

    @Test
    public void messageCommunicationItemsFollowPermissionsAndPhones() throws Exception {
        MessageCommunicationMenuActivity menu = start(MessageCommunicationMenuActivity.class, null);
        idle();
        for (int i = 0; i < 4; i++) {
            assertEquals(i % 2 == 0, menu.adapter.isEnabled(i));
        }
    }

    @Test
    public void homeIdleStateMenuScrollAndLocationCheck() throws Exception {
        server.send("<packet number=\"110\"><state>idle</state></packet>");
        // The idle state is sent and synced before the home screen is built, and its tvIdleState
        // must then show it.
        received(6);
        ActivityController<MainHomeActivity> home = Robolectric.buildActivity(MainHomeActivity.class).setup();
        idle();
        assertEquals("idle", ((TextView) home.get().findViewById(R.id.tvIdleState)).getText().toString());
        ListView ether = home.get().findViewById(R.id.lvEtherOrders);
        ether.setAdapter(new ArrayAdapter<>(home.get(), android.R.layout.simple_list_item_1, Collections.nCopies(50, "")));
        ether.setSelection(30);
        shadowOf(home.get()).clickMenuItem(0);
        // Menu item 0 is expected to return the selection to 0 and to start nothing for a result.
        assertEquals(0, ether.getSelectedItemPosition());
        assertNull(shadowOf(home.get()).getNextStartedActivityForResult());
        shadowOf(home.get().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS off, pausing and resuming is expected to start a screen for result with request
        // code 100.
        home.pause().resume();
        assertEquals(100, shadowOf(home.get()).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void openCloseDialogAcceptsItselfUnlessAKeyIsPressed() {
        for (boolean key : new boolean[]{true, false}) {
            Activity menu = start(OpenCloseMenuActivity.class, null);
            if (key) {
                getLatestAlertDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
            }
            // Eleven seconds of looper time pass; the menu closes on its own only when no key was
            // pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertEquals(!key, menu.isFinishing());
        }
    }
}
