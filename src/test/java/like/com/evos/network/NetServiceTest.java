/*
 * Integration tests of NetService against a DispatchServer on a free local port. The server queues
 * each packet the app writes in received, and can send packets, drop the client or answer login
 * with loginAnswer. setUp saves settings that point to that port, resets the transient index and
 * received permissions, and records connection states; tearDown unsubscribes, destroys the service
 * made by start(), and closes the server. Most tests log in first, then send packets and call
 * sync(), which sends packet 5 and waits for answer 6, so earlier packets are handled before
 * anything is checked.
 */
package like.com.evos.network;

import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import dispatch.DispatchServer;
import like.com.evos.model.Balance;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.rx.xml.processors.OrderInfoPacketProcessor;
import like.com.evos.network.rx.models.DriversPerSectorDiff;
import like.com.evos.network.tx.models.TEmptyModel;
import like.com.evos.storage.FunctionalPermissions;
import like.com.evos.storage.FunctionalPermissionsUtils;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.storage.SectorSoundsUtils;
import like.com.evos.storage.Settings;
import like.com.evos.storage.model.Order;
import like.com.evos.storage.observables.DataSubjects;
import like.com.evos.taximeter.model.TaximeterData;
import like.com.evos.taximeter.model.tariffs.TariffManager;
import like.com.evos.view.MTCAApplication;
import rx.Observable;
import rx.Subscription;

import static like.com.evos.network.ConnectionStatesEnum.*;
import static org.junit.Assert.*;

/** The app's network core against the dispatch server stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class NetServiceTest {

    private DispatchServer server;
    private ServiceController<NetService> service;
    /**
     * Filled from the state observable on the subscribing thread and read by test methods, hence
     * the copy-on-write list.
     */
    private final List<ConnectionStatesEnum> states = new CopyOnWriteArrayList<>();
    private Subscription stateSubscription;
    private final DataSubjects subjects = NetService.getDataSubjects();

    @Before
    public void setUp() throws Exception {
        server = new DispatchServer(0);
        new NetworkSettingsPersistentStorage().save(new NetworkSettings("", "127.0.0.1", "", server.getPort(), "driver", 1));
        NetService.getTransientStorage().setIndex(0);
        NetService.getPreferencesManager().getReceivedPreferences().setFunctionalPermissions(new FunctionalPermissions(0, 1));
        // skip(1) drops the first emission, so the list starts with the first state the test
        // causes, as the expected CONNECTING, AUTHORIZING_CLIENT, CONNECTED lists show.
        stateSubscription = NetService.getConnectionManager().getStateObservable().skip(1).subscribe(states::add);
    }

    @After
    public void tearDown() throws Exception {
        stateSubscription.unsubscribe();
        // service is set by start(), which every test calls directly or through startAndLogIn().
        service.destroy();
        server.close();
    }

    private void start() {
        service = Robolectric.buildService(NetService.class).create();
    }

    private void startAndLogIn() {
        start();
        // Blocks until CONNECTED is seen; after 5 seconds the timeout throws and fails the test.
        NetService.getConnectionManager().getStateObservable().filter(s -> s == CONNECTED).timeout(5, TimeUnit.SECONDS).toBlocking().first();
    }

    /** The next packet of this number the server receives (others before it are passed over). */
    private String received(int number) throws InterruptedException {
        // Consumes the queue: packets of other numbers are thrown away for good, and 5 seconds
        // with nothing received ends the search.
        for (String packet; (packet = server.received.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (packet.startsWith("<packet number=\"" + number + "\">")) {
                return packet;
            }
        }
        throw new AssertionError("no packet " + number);
    }

    /** Waits until the app has handled all sent before: a ping is answered after them. */
    private void sync() throws Exception {
        // Works because packets are handled in the order they arrive, so the answer 6 comes after
        // everything sent earlier.
        server.send("<packet number=\"5\"/>");
        received(6);
    }

    /** What handling this packet published on the subject: exactly one value. */
    private <T> T publishes(String xml, Observable<T> subject) throws Exception {
        List<T> got = new CopyOnWriteArrayList<>();
        Subscription subscription = subject.subscribe(got::add);
        // A subject that replays its latest value adds it on subscribe; counting that first lets
        // the check demand exactly one new value and return it.
        int replayed = got.size();
        server.send(xml);
        sync();
        subscription.unsubscribe();
        assertEquals(xml, replayed + 1, got.size());
        return got.get(replayed);
    }

    @Test
    public void loginRequestIsAnsweredFromSettingsFiltersAndPermissionsThenSuccessStartsSectorMonitoring() throws Exception {
        startAndLogIn();
        // The login comes from settings, filters are "{}" since none are saved, the extended
        // filter version 1 comes from the permissions set in setUp, and the variant is A.
        assertEquals("<packet number=\"2\"><login>driver</login><filters>{}</filters>"
                + "<extendedFilterVersion>1</extendedFilterVersion><loginVariant>A</loginVariant></packet>", received(2));
        // Packet 64 follows a successful login, which starts sector monitoring.
        received(64);
        assertEquals(Arrays.asList(CONNECTING, AUTHORIZING_CLIENT, CONNECTED), states);
        FunctionalPermissions permissions = NetService.getPreferencesManager().getReceivedPreferences().getFunctionalPermissions();
        assertTrue(FunctionalPermissionsUtils.isMenuItemEnabledSendMessage(permissions));
        // After login the permissions are those the server sent, version 2 with send-message on,
        // along with its dispatcher phone.
        assertEquals(Integer.valueOf(2), FunctionalPermissionsUtils.getServerExtendedFilterVersion(permissions));
        assertArrayEquals(new String[]{"+100"}, NetService.getPreferencesManager().getReceivedPreferences().getDispatcherPhones());
    }

    @Test
    public void packetQueuedWhileDisconnectedIsNotSentBeforeTheNextLoginResponse() throws Exception {
        // Packet 63 is queued before any connection, yet the first packet received is still the
        // login response 2.
        SocketWriter.addRequest(new TEmptyModel(63));
        startAndLogIn();
        assertTrue(server.received.poll(5, TimeUnit.SECONDS).startsWith("<packet number=\"2\">"));
    }

    @Test
    public void loginFailureDisconnects() throws Exception {
        server.loginAnswer = "<packet number=\"4\"/>";
        start();
        received(2);
        // Waits the full 5 seconds unless a fifth state arrives, so the exact list also shows
        // nothing follows DISCONNECTED.
        for (int i = 0; i < 100 && states.size() < 5; i++) {
            Thread.sleep(50);
        }
        assertEquals(Arrays.asList(CONNECTING, AUTHORIZING_CLIENT, LOGIN_FAILED, DISCONNECTED), states);
    }

    @Test
    public void droppedConnectionReachesCommunicationErrorObserver() throws Exception {
        startAndLogIn();
        // Subscribes before the drop so the error is not missed; take(1) completes the future on
        // the first error.
        Future<Throwable> error = NetService.getConnectionManager().getCommunicationErrorObservable().take(1).toBlocking().toFuture();
        server.dropClient();
        assertNotNull(error.get(5, TimeUnit.SECONDS));
        NetService.getConnectionManager().getStateObservable().filter(s -> s == DISCONNECTED).timeout(5, TimeUnit.SECONDS).toBlocking().first();
    }

    @Test
    public void unregisteredNumberAndUnreadablePacketAreIgnoredAndPingsStillAnswered() throws Exception {
        startAndLogIn();
        // Number 500 has no handler and the second packet is cut off; both are skipped, the ping
        // is still answered and the state stays CONNECTED.
        server.send("<packet number=\"500\"><data>x</data></packet>");
        server.send("<packet number=");
        sync();
        assertEquals(CONNECTED, states.get(states.size() - 1));
    }

    @Test
    public void sectorSoundsAreStoredAndRequestedOneByOneWith47Last() throws Exception {
        startAndLogIn();
        // Packet 42 only stores the sector speech version.
        server.send("<packet number=\"42\"><sectorSpeakVersion>v1</sectorSpeakVersion></packet>");
        sync();
        assertEquals("v1", Settings.getSpeakSectorVersion());
        // Packet 44 requests each listed file with a 45 and ends with 47, by which time its
        // version is saved.
        server.send("<packet number=\"44\"><sectorSpeakVersion>v2</sectorSpeakVersion><sectorMP3fileName>Old.mp3</sectorMP3fileName></packet>");
        assertTrue(received(45).contains(">Old.mp3<"));
        received(47);
        assertEquals("v2", Settings.getSpeakSectorVersion());
        // The file sent in 46 is saved as 1.mp3. The next list repeats Old.mp3, yet the first 45
        // that follows asks for Center.mp3, so a file already held is not requested again.
        server.send("<packet number=\"46\"><base64MP3File>aGVsbG8=</base64MP3File></packet>");
        server.send("<packet number=\"44\"><sectorMP3fileName>Old.mp3</sectorMP3fileName>"
                + "<sectorMP3fileName>Center.mp3</sectorMP3fileName><sectorMP3fileName>c.mp3</sectorMP3fileName></packet>");
        assertTrue(received(45).contains(">Center.mp3<"));
        assertTrue(received(45).contains(">c.mp3<"));
        received(47);
        String sounds = MTCAApplication.getApplication().getFilesDir().getAbsolutePath() + File.separator + "Sounds" + File.separator;
        assertEquals("hello", new String(Files.readAllBytes(new File(sounds + "1.mp3").toPath())));
        Map<String, String> map = new HashMap<>();
        // Keys are the upper-cased names without extension, and files are numbered in the order
        // they were requested.
        map.put("CENTER", sounds + "2.mp3");
        map.put("C", sounds + "3.mp3");
        assertEquals(map, SectorSoundsUtils.loadMap());
    }

    @Test
    public void sectorMonitoringGivesBalanceAndDriversPerSectorFullAndDiff() throws Exception {
        startAndLogIn();
        // A negative balance of -3.5 is published in the BELOW_THRESHOLD state.
        Balance balance = publishes("<packet number=\"65\"><data>b=d;-3.5</data></packet>", subjects.getBalanceObserver());
        assertEquals(Balance.BalanceStatesEnum.BELOW_THRESHOLD, balance.getState());
        assertEquals(-3.5f, balance.getBalance(), 0);
        List<DriversPerSectorDiff> diffs = new CopyOnWriteArrayList<>();
        Subscription subscription = subjects.getDriversPerSectorDiffObserver().subscribe(diffs::add);
        // One packet, two lines. sf lists counts by index, and "x" becomes 0 at index 1. sd gives
        // index,count pairs, and the repeated index 2 keeps its last count, 6.
        server.send("<packet number=\"65\"><data>sf=3;x;7\nsd=2,5;4,1;2,6</data></packet>");
        sync();
        subscription.unsubscribe();
        assertEquals(DriversPerSectorDiff.Mode.FULL, diffs.get(0).getMode());
        assertEquals("{0=3, 1=0, 2=7}", diffs.get(0).getValues().toString());
        assertEquals(DriversPerSectorDiff.Mode.DIFF, diffs.get(1).getMode());
        assertEquals("{2=6, 4=1}", diffs.get(1).getValues().toString());
    }

    @Test
    public void sectorsListInBothFormsAndBrokenProtoIsDropped() throws Exception {
        startAndLogIn();
        // The first form carries a hash and a base64 string, and the published storage keeps that
        // hash.
        assertEquals("h1", publishes("<packet number=\"93\"><hash>h1</hash><data64Str>S01M</data64Str></packet>",
                subjects.getSectorsStorageObserver()).getHash());
        // field 1 "North", field 1 "South"
        assertEquals(Arrays.asList("North", "South"), publishes("<packet number=\"93\"><proto>CgVOb3J0aAoFU291dGg=</proto></packet>",
                subjects.getSectorsStorageObserver()).getSectorsData());
        List<Object> got = new CopyOnWriteArrayList<>();
        Subscription subscription = subjects.getSectorsStorageObserver().skip(1).subscribe(got::add);
        // The broken proto and a hash with no data each publish nothing; skip(1) drops the value
        // replayed from before.
        server.send("<packet number=\"93\"><proto>CgVOb3I=</proto></packet>");
        server.send("<packet number=\"93\"><hash>h2</hash></packet>");
        sync();
        subscription.unsubscribe();
        assertEquals(0, got.size());
    }

    @Test
    public void serverTimeIsUpdatedAndKeptWhenATimeIsMissing() throws Exception {
        startAndLogIn();
        String time = "2024-05-01T10:00:00.000+03:00";
        assertEquals(time, publishes("<packet number=\"62\"><serverTime>" + time + "</serverTime><serverTimeUTC>2024-05-01T07:00:00Z</serverTimeUTC></packet>",
                NetService.getPreferencesManager().getServerTimeObserver()).getServerTime().toString());
        // This packet lacks serverTimeUTC, and the stored server time stays the earlier one.
        server.send("<packet number=\"62\"><serverTime>2024-05-02T10:00:00Z</serverTime></packet>");
        sync();
        assertEquals(time, NetService.getPreferencesManager().getServerTime().getServerTime().toString());
    }

    @Test
    public void taximeterStartsWithTariffsOrGivesServerOrUnknownErrorAndFinishGivesOrderId() throws Exception {
        startAndLogIn();
        // A success packet with two tariffs and one condition; the first tariff is the minimum,
        // and its last field 3 becomes the minimum distance.
        TaximeterData data = publishes("<packet number=\"68\"><value>success</value><startOrderId>12</startOrderId>"
                + "<tariffsName>City</tariffsName><round>0.5</round><tariff>Quanetro;40;5;3</tariff><tariff>Time;2</tariff>"
                + "<condition>Absolute;10</condition></packet>", subjects.getQuanetroDataSubject());
        assertNull(data.getErrorType());
        TariffManager tariffs = data.getTariffManager();
        assertEquals(2, tariffs.getTariffs().size());
        assertTrue(tariffs.getTariffs().get(0).getIsMinimum());
        assertEquals(3f, tariffs.getMinimum().getDistance(), 0);
        assertEquals("City", tariffs.getName());
        assertEquals(Integer.valueOf(12), tariffs.getOrderNumber());
        assertEquals(1, data.getConditionManager().getConditions().size());
        data = publishes("<packet number=\"68\"><value>Unavailable</value><serverMsg>No tariff</serverMsg></packet>",
                subjects.getQuanetroDataSubject());
        assertEquals(TaximeterData.ErrorType.SERVER, data.getErrorType());
        assertEquals("No tariff", data.getErrorMessage());
        // An unknown tariff kind, an unknown condition kind, or a packet with neither a
        // startOrderId nor any tariff each give UNKNOWN.
        for (String bad : new String[]{"<tariff>Bus;2</tariff>", "<condition>Sum;1</condition>", ""}) {
            assertEquals(bad, TaximeterData.ErrorType.UNKNOWN, publishes("<packet number=\"68\"><value>Success</value>"
                    + (bad.isEmpty() ? "" : "<startOrderId>1</startOrderId>") + bad + "</packet>", subjects.getQuanetroDataSubject()).getErrorType());
        }
        assertEquals(Integer.valueOf(7), publishes("<packet number=\"70\"><finishOrderId>7</finishOrderId></packet>", subjects.getQuanetroFinishOrderId()));
    }

    @Test
    public void packetsArePublishedOnTheirSubjectsOrStored() throws Exception {
        startAndLogIn();
        // Each packet number is handled by its own subject, checked one at a time.
        assertEquals(4, publishes("<packet number=\"11\"><id>4</id><from>disp</from><text>Hi</text></packet>", subjects.getMessageSubject()).getKey());
        assertEquals("busy", publishes("<packet number=\"14\"><status>busy</status></packet>", subjects.getNewStatusSubject()));
        // Route points come from the point elements; SAVE_IMMEDIATELY also stores the order, while
        // order 10 without it is not stored, leaving one saved order.
        Order order = publishes("<packet number=\"27\"><id>9</id><route>A-B</route><point>A</point><point>B</point>"
                + "<whenSaveOrderToDB>SAVE_IMMEDIATELY</whenSaveOrderToDB></packet>", subjects.getOrderInfoSubject());
        assertEquals("B", order.getSavedOrderRoutePoints()[1].getAddress());
        assertNull(publishes("<packet number=\"27\"><id>10</id></packet>", subjects.getOrderInfoSubject()).getSavedOrderRoutePoints());
        List<Order> saved = MTCAApplication.getApplication().getGsonMemoryManagerComponent().getGsonMemoryCommunicator()
                .getList(OrderInfoPacketProcessor.SAVED_ORDERS, new TypeToken<List<Order>>() { }.getType(), Order.class);
        assertEquals(1, saved.size());
        assertEquals(Integer.valueOf(9), saved.get(0).getKey());
        assertTrue(publishes("<packet number=\"40\"><canSync>true</canSync></packet>", subjects.getLoginCanSyncRepositorySubject()));
        assertEquals("4.9", publishes("<packet number=\"74\"><rating>4.9</rating></packet>", subjects.getRatingCurrentInfoSubject()));
        assertEquals(2, publishes("<packet number=\"76\"><record>a</record><record>b</record></packet>", subjects.getRatingHistorySubject()).length);
        assertEquals("3", publishes("<packet number=\"77\"><rating>3</rating></packet>", subjects.getInnerRatingSubject()));
        assertEquals(1, publishes("<packet number=\"79\"><record>a</record></packet>", subjects.getInnerRatingHistorySubject()).length);
        assertTrue(publishes("<packet number=\"80\"/>", subjects.getExtendedFilterResetSubject()));
        assertFalse(publishes("<packet number=\"85\"><state>false</state></packet>", subjects.getAutoTakeStateSubject()));
        assertEquals(1500, publishes("<packet number=\"87\"><maxRadius>1500</maxRadius></packet>", subjects.getExtendedFilterPreferencesSubject()).getMaxRadius());
        assertEquals("free", publishes("<packet number=\"90\"><state>free</state></packet>", subjects.getDriverStateSubject()));
        assertEquals(31, publishes("<packet number=\"99\"><actionId>31</actionId><message>Done</message></packet>", subjects.getActionResponseSubject()).getActionId());
        assertEquals("idle", publishes("<packet number=\"110\"><state>idle</state></packet>", subjects.getIdleStateSubject()));
        // A new crypto key changes the login variant the next login response carries.
        server.send("<packet number=\"72\"><loginVariant>B</loginVariant></packet>");
        sync();
        // The variant is kept in the crypto block storage, which the next login response reads.
        assertEquals("B", NetService.getTransientStorage().getCryptoBlockStorage().getLoginVariantClasses());
    }
}
