/*
 * Robolectric tests of the offline map cache flow against a local HTTP server set as the HTTP
 * proxy, so requests to the service host, Retrofit calls included, land on it. The list activity
 * loads the maps XML; a tap and confirmation start DownloadCacheIntentService, which the tests run
 * by hand from the started Intent. Progress broadcasts are read back as a short string and the
 * stored metadata as JSON, while await, click and runService drive the main looper between steps.
 */
package like.com.evos;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import like.com.evos.google_map.offline.cache_download.implementations.*;
import like.com.evos.google_map.offline.cache_download.model.CachedMapMetadata;
import like.com.evos.google_map.offline.cache_download.service.DownloadCacheIntentService;
import like.com.evos.google_map.utils.MapConstants;
import like.com.evos.network.http.IEvosApi;
import like.com.evos.network.http.RetrofitFactory;
import like.com.evos.view.MTCAApplication;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapCacheTest {
    /**
     * Requests to this host reach the local server through the proxy settings, so only the path
     * decides the reply.
     */
    static final String MAPS = "http://service-host.example/maps/";
    HttpServer server;
    /**
     * When true, every reply, the maps list included, is a 404.
     */
    boolean listFails;
    Application app = RuntimeEnvironment.getApplication();

    /** Serves the maps list, Kyiv's 6 MB map, a 404 for Lviv, and Odesa's map, cancelled as it starts. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // Kyiv gets 6 << 20 = 6,291,456 zero bytes, Odesa 1 << 16 = 65,536; a .xml path gets
            // the three-map list; any other path echoes its query, e.g. "id=7", or "null" when
            // there is none.
            byte[] body = path.endsWith("kyiv") ? new byte[6 << 20] : path.endsWith("odesa") ? new byte[1 << 16]
                    : (path.endsWith(".xml") ? "<maps><map city='Kyiv' url='" + MAPS + "kyiv' type='1'/><map city='Lviv' url='"
                    + MAPS + "lviv' type='2'/><map city='Odesa' url='" + MAPS + "odesa' type='3'/></maps>" : String.valueOf(ex.getRequestURI().getQuery())).getBytes();
            // Setting the cancel flag inside the handler means the service sees it while the Odesa
            // download is under way.
            if (path.endsWith("odesa")) DownloadCacheIntentService.setCanceled(true);
            // Lviv's body is still written with the 404, so only the status marks it missing.
            ex.sendResponseHeaders(path.endsWith("lviv") || listFails ? 404 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        // Requests are handled on pooled threads rather than one by one on the server's dispatcher
        // thread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        // JVM-wide proxy properties send plain HTTP requests to the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so the proxy does not carry over into other test classes in the same JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times 50 ms, about 10 seconds, idling the main looper each round so
        // posted callbacks run; the final assert fails the test on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks the button of the last dialog shown; returns that dialog's message. */
    static String click(int button) {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Idling after the click runs work posted by the button's handler before the caller checks
        // results.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message is read from the dialog that was clicked, even if a newer one has appeared.
        return shadowOf(dialog).getMessage().toString();
    }

    MapCacheListActivity openList() throws InterruptedException {
        MapCacheListActivity list = Robolectric.buildActivity(MapCacheListActivity.class).setup().get();
        // The adapter is set asynchronously, so the helper waits for it.
        await(() -> list.getListAdapter() != null);
        return list;
    }

    /** Taps the city, confirms, and runs the service as started. */
    void download(MapCacheListActivity list, int position) {
        shadowOf(list.getListView()).performItemClick(position);
        // The confirmation must name the tapped city; its positive button starts the service.
        assertTrue(click(BUTTON_POSITIVE).contains(list.items.get(position).getCity()));
        runService();
    }

    void runService() {
        // Robolectric records startService without running it, so the service is built from that
        // Intent and onHandleIntent is called directly on this thread.
        Intent intent = shadowOf(app).getNextStartedService();
        Robolectric.buildService(DownloadCacheIntentService.class, intent).create().get().onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    String progress() {
        return shadowOf(app).getBroadcastIntents().stream()
                .map(i -> i.getIntExtra("mbDoanloaded", 9) + (i.hasExtra("error") ? "e" : i.hasExtra("network_error") ? "n" : ""))
                .collect(Collectors.joining(","));
    }

    String metadata() {
        // Serialised with a plain Gson so assertions can compare exact JSON text.
        return new Gson().toJson(MTCAApplication.getApplication().getGsonMemoryManagerComponent().getGsonMemoryCommunicator()
                .getList("last_downloaded_cities", new TypeToken<List<CachedMapMetadata>>() {}.getType(), CachedMapMetadata.class));
    }

    @Test
    public void apiCallsReachTheServerThroughTheProxy() throws Exception {
        IEvosApi api = RetrofitFactory.getEvosApiInstance();
        // The echoed query shows each call went through the proxy with its parameter.
        assertEquals("id=7", api.getIPSettingsFromServer("7").execute().body());
        assertEquals("version=2.1", api.checkNewVersionAvailability("2.1").execute().body());
    }

    @Test
    public void tappedCityIsDownloadedWithProgressAndMetadata() throws Exception {
        MapCacheListActivity list = openList();
        // Three maps in the served XML give three rows.
        assertEquals(3, list.getListAdapter().getCount());
        download(list, 0);
        // The file stored under map type "1" holds all 6,291,456 bytes.
        assertEquals(6 << 20, MapConstants.getCacheFilePath(app, "1", false).length());
        // Three broadcasts, 0, 5 and -1, none carrying an error flag.
        assertEquals("0,5,-1", progress());
        // totalSize and downloadedSize are whole MB here: 6,291,456 bytes is 6.
        assertEquals("[{\"city\":\"Kyiv\",\"mapType\":1,\"url\":\"" + MAPS + "kyiv\",\"totalSize\":6,\"downloadedSize\":6,\"completed\":true}]", metadata());
        assertEquals(app.getString(R.string.download_completed), ((TextView) list.findViewById(R.id.tvProgress)).getText());
    }

    @Test
    public void downloadDialogBroadcastOpensListOrCloses() {
        // The positive button starts the list screen and finishes the dialog activity; a fresh one
        // is built because the first is finishing.
        ServiceDialogForMapDownload dialog = Robolectric.buildActivity(ServiceDialogForMapDownload.class).setup().get();
        click(BUTTON_POSITIVE);
        assertEquals(MapCacheListActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
        dialog = Robolectric.buildActivity(ServiceDialogForMapDownload.class).setup().get();
        click(BUTTON_NEGATIVE);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void missingMapEndsSilentlyUnreachableServerAndMissingListShowErrorDialog() throws Exception {
        MapCacheListActivity list = openList();
        download(list, 1);
        // A 404 for Lviv's map gives no broadcasts, no metadata and no file for type "2".
        assertEquals("", progress());
        assertEquals("[]", metadata());
        assertFalse(MapConstants.getCacheFilePath(app, "2", false).exists());
        listFails = true;
        // Kept so the wait below sees when a new dialog appears.
        Object asked = ShadowAlertDialog.getLatestAlertDialog();
        // A new list activity now gets a 404 for the maps XML and shows the error dialog.
        Robolectric.buildActivity(MapCacheListActivity.class).setup();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != asked);
        assertEquals(app.getString(R.string.error_message), click(BUTTON_POSITIVE));
        // With the server stopped, the proxy settings point at a closed port, so the next Kyiv
        // download cannot connect.
        server.stop(0);
        download(list, 0);
        // A single -1 broadcast carrying the error flag.
        assertEquals("-1e", progress());
        assertEquals(app.getString(R.string.error_message), click(BUTTON_NEGATIVE));
    }

    @Test
    public void runningDownloadShowsProgressAndTapAsksToCancelIt() throws Exception {
        MapCacheListActivity list = openList();
        // Sends the broadcast a running download would send, 5 of 6 MB, without running the
        // service.
        app.sendBroadcast(new Intent("like.com.evos.MbDoanloaded").putExtra("mbDoanloaded", 5).putExtra("fileSize", 6));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(list.getListView()).performItemClick(0);
        // The progress text is filled from the broadcast's two extras.
        assertEquals("5 of 6 MB downloaded", ((TextView) list.findViewById(R.id.tvProgress)).getText().toString());
        // A tap while a download runs shows a dialog with the map_download_running message instead
        // of a download offer.
        assertEquals(app.getString(R.string.map_download_running), click(BUTTON_NEGATIVE));
    }

    @Test
    public void cancelOffersToAskAgainAndLostNetworkToRetry() throws Exception {
        // Odesa's request sets the cancel flag, so its download ends early.
        download(openList(), 2);
        // 0 at start, then -1 with the error flag.
        assertEquals("0,-1e", progress());
        // The metadata ends with an Odesa entry whose completed field is false.
        assertTrue(metadata().matches(".*Odesa.*\"completed\":false}]"));
        assertEquals(app.getString(R.string.error_message), click(BUTTON_POSITIVE));
        // With no active network the next attempt reports a network error instead.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(click(BUTTON_POSITIVE).contains("Odesa"));
        // Runs the download started by confirming the Odesa dialog.
        runService();
        // The earlier broadcasts stay recorded, so the new 0 and -1n are appended.
        assertEquals("0,-1e,0,-1n", progress());
        // Confirming the retry starts the service again for Odesa's URL.
        click(BUTTON_POSITIVE);
        assertEquals(MAPS + "odesa", shadowOf(app).getNextStartedService().getStringExtra("url"));
    }
}
