package like.com.evos.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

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
import static like.com.evos.network.ConnectionStatesEnum.CONNECTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The menus and settings screens and the home screen, against the dispatch server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    private DispatchServer server;
    private ServiceController<NetService> service;

    @Before
    public void setUp() throws Exception {
        server = new DispatchServer(0);
        server.loginAnswer = "<packet number=\"3\"><permissions>5</permissions>"
                + "<dynamicMenuItem>Fuel;31</dynamicMenuItem><dynamicMenuItem>Wash;32</dynamicMenuItem></packet>";
        new NetworkSettingsPersistentStorage().save(new NetworkSettings("127.0.0.1", "", "", server.getPort(), "driver", 0));
        service = Robolectric.buildService(NetService.class).create();
        NetService.getConnectionManager().getStateObservable().filter(s -> s == CONNECTED).timeout(5, SECONDS).toBlocking().first();
    }

    @After
    public void tearDown() throws Exception {
        service.destroy();
        server.close();
    }

    /** The next packet of this number the server receives (others before it are passed over). */
    private String received(int number) throws Exception {
        for (String packet; (packet = server.received.poll(5, SECONDS)) != null; ) {
            if (packet.startsWith("<packet number=\"" + number + "\">")) {
                return packet;
            }
        }
        throw new AssertionError("no packet " + number);
    }

    /** Waits until the app has handled all sent before: a ping is answered after them. */
    private void sync() throws Exception {
        server.send("<packet number=\"5\"/>");
        received(6);
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The class of the last screen this one opened. */
    private static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void click(ListActivity menu, int position) {
        ListView list = menu.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void netSettingsKeepOneAddressChosenAndSaveStoresThem() {
        FirstActivity first = start(FirstActivity.class, null);
        first.findViewById(R.id.btnNetSettings).performClick();
        assertEquals(NetSettingsActivity.class.getName(), opened(first));
        NetSettingsActivity settings = start(NetSettingsActivity.class, null);
        assertTrue(settings.rbIP1.isChecked());
        ((EditText) settings.findViewById(R.id.etIP3)).setText("127.0.0.3");
        settings.rbIP2.performClick();
        settings.rbIP3.performClick();
        assertFalse(settings.rbIP1.isChecked() || settings.rbIP2.isChecked());
        settings.findViewById(R.id.btnSave).performClick();
        assertEquals("127.0.0.3", new NetworkSettingsPersistentStorage().load().getChosenAddress());
        assertEquals(String.valueOf(server.getPort()), ((EditText) settings.findViewById(R.id.etPort)).getText().toString());
    }

    @Test
    public void languageIsMarkedAndAppliedThenBackToFirstScreenOrRestart() {
        FirstActivity first = start(FirstActivity.class, null);
        first.findViewById(R.id.btnLanguage).performClick();
        SetLanguageActivity language = start(SetLanguageActivity.class, shadowOf(first).getNextStartedActivity());
        ((ListView) language.findViewById(R.id.lvLanguages)).performItemClick(null, 2, 2);
        assertTrue(((Checkable) language.adapter.getView(2, null, null)).isChecked());
        language.findViewById(R.id.btnApply).performClick();
        assertEquals("ru", Locale.getDefault().getLanguage());
        assertEquals(FirstActivity.class.getName(), opened(language));
        language = start(SetLanguageActivity.class, null);
        language.findViewById(R.id.btnApply).performClick();
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals(LogoActivity.class.getName(), opened(language));
    }

    @Test
    public void beLateSendsMinutesForTheOrderOrMinusOneWithoutIt() throws Exception {
        BeLateMenuActivity late = start(BeLateMenuActivity.class, new Intent().putExtra("data", 9));
        click(late, 2);
        assertEquals("<packet number=\"28\"><orderId>9</orderId><minutes>15</minutes></packet>", received(28));
        assertEquals(MainHomeActivity.class.getName(), opened(late));
        click(start(BeLateMenuActivity.class, null), 0);
        assertTrue(received(28).contains("<orderId>-1</orderId><minutes>5</minutes>"));
    }

    @Test
    public void otherFunctionsOpenScreensSendRequestAndDynamicCallWhoseAnswerHomeShows() throws Exception {
        start(MainHomeActivity.class, null);
        OtherFunctionsMenuActivity other = start(OtherFunctionsMenuActivity.class, null);
        click(other, 0);
        assertEquals(AboutUsActivity.class.getName(), opened(other));
        click(other, 1);
        assertEquals(GPSStatisticsActivity.class.getName(), opened(other));
        assertTrue(((TextView) ((ViewGroup) start(GPSStatisticsActivity.class, null).findViewById(android.R.id.content))
                .getChildAt(0)).getText().toString().startsWith("GPS: on"));
        click(other, 2);
        received(26);
        click(other, 4);
        assertTrue(received(98).contains("<actionCode>32</actionCode>"));
        server.send("<packet number=\"99\"><actionId>31</actionId><message>Other</message></packet>");
        server.send("<packet number=\"99\"><actionId>32</actionId><message>Washed</message></packet>");
        for (int i = 0; i < 50 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            idle();
        }
        assertEquals("Washed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A position past the dynamic items sends nothing.
        other.getListView().performItemClick(null, 5, 5);
        assertEquals(MainHomeActivity.class.getName(), opened(other));
        sync();
        assertFalse(server.received.stream().anyMatch(p -> p.contains("\"98\"")));
    }

    @Test
    public void sectorMenuSendsItsRequestsAndStandInSectorSendsTheTappedRow() throws Exception {
        int[] numbers = {0, 13, 15, 33, 34};
        for (int i = 1; i < 5; i++) {
            SectorMenuActivity sector = start(SectorMenuActivity.class, null);
            click(sector, i);
            received(numbers[i]);
            assertTrue(sector.isFinishing());
        }
        SectorMenuActivity sector = start(SectorMenuActivity.class, null);
        click(sector, 0);
        assertEquals(StandInSectorSearchMenuActivity.class.getName(), opened(sector));
        server.send("<packet number=\"93\"><proto>CgVOb3J0aAoFU291dGg=</proto></packet>");
        sync();
        StandInSectorSearchMenuActivity standIn = start(StandInSectorSearchMenuActivity.class, null);
        idle();
        click(standIn, 1);
        assertEquals("<packet number=\"16\"><sector>South</sector></packet>", received(16));
        assertTrue(standIn.isFinishing());
    }

    @Test
    public void messageGoesToDispatcherOrTypedLogin() throws Exception {
        SendMessageActivity message = start(SendMessageActivity.class, null);
        assertFalse(message.etLogin.isEnabled());
        message.etLogin.setText("7");
        message.etMessage.setText("Hi");
        message.findViewById(R.id.btnSend).performClick();
        assertEquals("<packet number=\"12\"><addresseeLogin>0</addresseeLogin><message>Hi</message></packet>", received(12));
        message._radioGroup.getChildAt(1).performClick();
        assertTrue(message.etLogin.isEnabled());
        message.findViewById(R.id.btnSend).performClick();
        assertTrue(received(12).contains("<addresseeLogin>7</addresseeLogin>"));
    }

    @Test
    public void developerMessageShowsWaitThenClosesAndCloseButtonCloses() throws Exception {
        SendMessageToDeveloperActivity developer = start(SendMessageToDeveloperActivity.class, null);
        developer.findViewById(R.id.btnSend).performClick();
        for (int i = 0; i < 50 && !developer.isFinishing(); i++) {
            idle();
        }
        assertTrue(developer.isFinishing());
        developer = start(SendMessageToDeveloperActivity.class, null);
        developer.findViewById(R.id.btnClose).performClick();
        assertTrue(developer.isFinishing());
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
    public void homeShowsIdleStateScrollsFromMenuAndOpensLocationSettingsWhenGpsIsOff() throws Exception {
        server.send("<packet number=\"110\"><state>idle</state></packet>");
        sync();
        ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup();
        MainHomeActivity home = controller.get();
        idle();
        assertEquals("idle", ((TextView) home.findViewById(R.id.tvIdleState)).getText().toString());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        ListView ether = home.findViewById(R.id.lvEtherOrders);
        ether.setAdapter(new ArrayAdapter<>(home, android.R.layout.simple_list_item_1, Collections.nCopies(50, "order")));
        ether.setSelection(30);
        shadowOf(home).clickMenuItem(0);
        assertEquals(0, ether.getSelectedItemPosition());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        controller.pause().resume();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void openCloseDialogAcceptsItselfUnlessAKeyIsPressed() {
        OpenCloseMenuActivity menu = start(OpenCloseMenuActivity.class, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(menu.isFinishing());
        menu = start(OpenCloseMenuActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(menu.isFinishing());
    }
}
