/*
 * Downloads an offline map cache file for a city over HTTP, writes it to a file chosen from the
 * map type, and reports progress both in a notification and through local broadcasts.
 * onHandleIntent reads the "url", "city" and "type" extras, opens the connection and records the
 * city's entry in the list stored under "last_downloaded_cities". It then calls
 * startDownloadCache, which streams the body to the file while publishProgress persists and
 * reports every 5 MB. The fields urlConnection, file and city are set by onHandleIntent and read
 * by startDownloadCache, so that order is required. A static flag lets a caller stop the loop
 * through setCanceled.
 */
package like.com.evos.google_map.offline.cache_download.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import like.com.evos.R;
import like.com.evos.google_map.memory.IGsonMemoryCommunicator;
import like.com.evos.google_map.offline.cache_download.implementations.MapCacheListActivity;
import like.com.evos.google_map.offline.cache_download.model.CachedMapHelper;
import like.com.evos.google_map.offline.cache_download.model.CachedMapMetadata;
import like.com.evos.google_map.utils.MapConstants;
import like.com.evos.view.MTCAApplication;

/**
 * IntentService handles queued intents one at a time on a single worker thread, so the
 * per-download fields below are reset and reused for each intent rather than shared by concurrent
 * downloads.
 */
public class DownloadCacheIntentService extends IntentService {

    private static final String LOG_TAG = DownloadCacheIntentService.class.getSimpleName();
    private static final String CHANNEL_ID = "MapCacheController";
    private static final String CHANNEL_NAME = "MapCacheController";
    /**
     * Created in startDownloadCache and reused by publishProgress and the error paths, which
     * re-post the same notification with new text or progress.
     */
    public NotificationCompat.Builder builder;
    /**
     * Action of every local broadcast sent here. The "mbDoanloaded" extra is 0 at the start and -1
     * for completion, cancel, network loss and exceptions alike.
     */
    private static final String DOWNLOADED_ACTION = "like.com.evos.MbDoanloaded";
    /**
     * A single id, so each notify call replaces the same notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1345;
    /**
     * Despite its name, this holds the last reported MB count, not a percentage; onHandleIntent
     * resets it to 0 for each intent.
     */
    private int currentPercentage = 0;
    /**
     * Bytes per MB. Integer division by it truncates, so 3,500,000 bytes count as 3 MB.
     */
    private static final int DIMENSION = 1024 * 1024;// mb
    private NotificationManager notificationManager;
    private Intent intentForException;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Opened in onHandleIntent, read in startDownloadCache and disconnected in that method's
     * finally block.
     */
    private HttpURLConnection urlConnection;
    private File file;
    private String city;
    /**
     * Static so it can be set through setCanceled from outside the running instance. The download
     * loop checks it after each read.
     */
    private static boolean isCanceled;

    private IGsonMemoryCommunicator gsonMemoryCommunicator;

    public DownloadCacheIntentService() {
        super(DownloadCacheIntentService.class.getSimpleName());
    }

    /**
     * Returns false when no active network is reported. The loop calls it after every read, and
     * again after a stop to tell a cancel apart from a lost connection.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Reports only when the whole-MB count equals the last reported count plus 5. A read adds at
     * most 8 KB, so the count rises one step at a time and hits 5, 10, 15 in turn. For example,
     * 10,485,760 bytes gives 10, which matches 5 + 5, so it is reported and currentPercentage
     * becomes 10.
     */
    private void publishProgress(int bytesDownloaded, int fileSize) {
        int mbDoanloaded = bytesDownloaded / DIMENSION;
        final int divPerSize = 5;
        if (currentPercentage + divPerSize == mbDoanloaded) {
            // Both the maximum and the current value are in MB, the same scale as totalSizeInMB.
            builder.setProgress(fileSize, mbDoanloaded, false);
            notificationManager.notify(NOTIFICATION_ID, builder.build());
            saveStoredMbQuantity(mbDoanloaded);
            currentPercentage = mbDoanloaded;
            Intent intent = new Intent();
            intent.setAction(DOWNLOADED_ACTION);
            intent.putExtra("mbDoanloaded", mbDoanloaded);
            intent.putExtra("fileSize", fileSize);
            localBroadcastManager.sendBroadcast(intent);
            Log.d("DownloadCacheIntent", "mbDoanloaded " + mbDoanloaded);
            Log.d("DownloadCacheIntent", "amountOfMbitesInFile " + fileSize);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the app's Application object to be MTCAApplication.
        gsonMemoryCommunicator =
                ((MTCAApplication) getApplication())
                        .getGsonMemoryManagerComponent().getGsonMemoryCommunicator();
    }

    /**
     * Does nothing for false. For true, it reloads the stored list, marks the current city's entry
     * completed, writes the list back and shows a toast.
     */
    private void saveMapLoadedSuccessfully(boolean completed) {
        if (!completed) return;
        List<CachedMapMetadata> cachedMapMetadata
                = gsonMemoryCommunicator.getList("last_downloaded_cities", new com.google.gson.reflect.TypeToken<List<CachedMapMetadata>>() {
        }.getType(), CachedMapMetadata.class);

        CachedMapMetadata cachedMapByCityIfExist =
                CachedMapHelper.getCachedMapByCityIfExist(cachedMapMetadata, city);
        cachedMapByCityIfExist.setCompleted(true);

        CachedMapHelper.updateCachedMap(cachedMapMetadata, cachedMapByCityIfExist);
        gsonMemoryCommunicator.setList("last_downloaded_cities", cachedMapMetadata);
        Toast.makeText(getBaseContext(), R.string.map_map_is_downloaded_successfully_toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Registers the channel that the builder's CHANNEL_ID refers to. It runs again on every
     * download started on Android O or later.
     */
    private static void setApiONotificationChannel(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);

        channel.setDescription("");
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{400});
        manager.createNotificationChannel(channel);
    }

    /**
     * Returns its argument unchanged, so a caller can use it inline.
     */
    public static boolean setCanceled(boolean canceled) {
        isCanceled = canceled;
        return canceled;
    }

    @Override
    public void onHandleIntent(Intent intent) {

        // Built before any work so the catches here and in startDownloadCache can broadcast it.
        intentForException = new Intent();
        intentForException.setAction(DOWNLOADED_ACTION);
        intentForException.putExtra("mbDoanloaded", -1);
        intentForException.putExtra("error", "error");

        // Cleared here so that a cancel left over from an earlier download does not stop this one
        // at its first read.
        setCanceled(false);
        currentPercentage = 0;

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        try {
            // The intent must carry "url", "city" and "type". A missing or bad url throws here,
            // and the catch below logs it and broadcasts the error; no notification is sent.
            URL url = new URL(intent.getExtras().getString("url"));
            city = intent.getStringExtra("city");
            final int type = intent.getExtras().getInt("type");
            // Only the type and a flag go into the path lookup; the city does not.
            file = MapConstants.getCacheFilePath(this, String.valueOf(type), true);
            // This first connection only checks that the URL yields an HTTP connection. A second
            // one is opened below for the actual request.
            URLConnection connection = FirebasePerfUrlConnection.instrument(url.openConnection());
            if (connection instanceof HttpURLConnection) {

                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                urlConnection.setAllowUserInteraction(false);
                // With redirects off, a 3xx reply is not followed and fails the HTTP_OK check
                // below.
                urlConnection.setInstanceFollowRedirects(false);
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();

                // Any status other than 200 ends the intent quietly: no broadcast, no notification
                // and no metadata change.
                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) return;
                List<CachedMapMetadata> cachedMapMetadata
                        = gsonMemoryCommunicator.getList("last_downloaded_cities", new com.google.gson.reflect.TypeToken<List<CachedMapMetadata>>() {
                }.getType(), CachedMapMetadata.class);

                CachedMapHelper.removeItemsWithType(cachedMapMetadata, type);
                final CachedMapMetadata cachedMapByCityIfExist = CachedMapHelper.getCachedMapByCityIfExist(cachedMapMetadata, city);
                cachedMapByCityIfExist.setCity(city);
                cachedMapByCityIfExist.setMapType(type);
                cachedMapByCityIfExist.setUrl(url.toString());
                // getContentLength returns -1 when the length is unknown, which divides to 0. A
                // 52,900,000-byte body gives 50.
                final int totalSizeInMB = urlConnection.getContentLength() / DIMENSION;
                cachedMapByCityIfExist.setTotalSize(totalSizeInMB);

                CachedMapHelper.updateCachedMap(cachedMapMetadata, cachedMapByCityIfExist);

                // The list is saved before streaming begins, so the entry with its total size
                // exists even if the transfer then fails.
                gsonMemoryCommunicator.setList("last_downloaded_cities", cachedMapMetadata);
                startDownloadCache(totalSizeInMB);
            } else {
                throw new IOException("Not an HTTP connection");
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, e + "\nException when trying to download cache for map");
            localBroadcastManager.sendBroadcast(intentForException);
        }
    }

    /**
     * Reloads the whole list on every call and writes it back with only the current city's
     * downloaded size changed.
     */
    public void saveStoredMbQuantity(int mbDoanloaded) {
        List<CachedMapMetadata> cachedMapMetadata
                = gsonMemoryCommunicator.getList("last_downloaded_cities", new com.google.gson.reflect.TypeToken<List<CachedMapMetadata>>() {
        }.getType(), CachedMapMetadata.class);

        final CachedMapMetadata cachedMapByCityIfExist = CachedMapHelper.getCachedMapByCityIfExist(cachedMapMetadata, city);
        cachedMapByCityIfExist.setDownloadedSize(mbDoanloaded);

        CachedMapHelper.updateCachedMap(cachedMapMetadata, cachedMapByCityIfExist);
        gsonMemoryCommunicator.setList("last_downloaded_cities", cachedMapMetadata);
    }

    public void startDownloadCache(int fileSize) {
        Intent intentForBackStack = new Intent(this, MapCacheListActivity.class);
        // Tapping the notification opens MapCacheListActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 425, intentForBackStack, 0);

        FileOutputStream f = null;
        try {
            // NotificationChannel exists only from API 26, so the call is guarded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setApiONotificationChannel(getBaseContext());
            }

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setContentTitle(getResources().getText(R.string.map) + " " + city);
            builder.setContentText(getResources().getText(R.string.download_is_going));
            builder.setSmallIcon(R.drawable.ic_launch);
            builder.setContentIntent(pendingIntent);
            builder.setProgress(fileSize, 0, false);
            // Posts the notification at 0 progress before any byte is read.
            notificationManager.notify(NOTIFICATION_ID, builder.build());
            Intent intent = new Intent();
            intent.setAction(DOWNLOADED_ACTION);
            intent.putExtra("mbDoanloaded", 0);
            // Only this start broadcast carries "clear_maps"; it reports 0 MB along with the total
            // size.
            intent.putExtra("clear_maps", "true");
            intent.putExtra("fileSize", fileSize);
            localBroadcastManager.sendBroadcast(intent);
            // urlConnection is set only in onHandleIntent, so without it there is nothing to read.
            if (urlConnection == null) return;
            f = new FileOutputStream(file);
            InputStream in = urlConnection.getInputStream();
            byte[] buffer = new byte[1024 * 8];
            int bufferLength;
            int bytesDownloaded = 0;

            // Each pass reads up to 8 KB and writes it. A read that returns -1 at end of stream,
            // or 0, ends the loop.
            while ((bufferLength = in.read(buffer)) > 0) {
                // Checked before the write, so on a stop the buffer just read is dropped.
                if (isCanceled || !isNetworkAvailable()) {
                    f.close();
                    // If the network is still up here, the stop came from the cancel flag and is
                    // reported with "error"; otherwise it is reported with "network_error".
                    if (isNetworkAvailable()) {
                        builder.setContentText(getResources().getText(R.string.error));
                        builder.setProgress(0, 0, false);
                        notificationManager.notify(NOTIFICATION_ID, builder.build());
                        intent = new Intent();
                        intent.setAction(DOWNLOADED_ACTION);
                        intent.putExtra("error", "error");
                        intent.putExtra("mbDoanloaded", -1);
                        intent.putExtra("fileSize", fileSize);
                        localBroadcastManager.sendBroadcast(intent);
                    } else {
                        builder.setContentText(getResources().getText(R.string.error));
                        builder.setProgress(0, 0, false);
                        notificationManager.notify(NOTIFICATION_ID, builder.build());
                        intent = new Intent();
                        intent.setAction(DOWNLOADED_ACTION);
                        intent.putExtra("mbDoanloaded", -1);
                        intent.putExtra("network_error", "network_error");
                        intent.putExtra("fileSize", fileSize);
                        localBroadcastManager.sendBroadcast(intent);
                    }
                    // Returns at once for false, so the entry keeps the last size saved by
                    // publishProgress.
                    saveMapLoadedSuccessfully(false);
                    stopSelf();
                    // The finally block still runs after this return, closing the stream again and
                    // disconnecting.
                    return;
                }

                f.write(buffer, 0, bufferLength);
                bytesDownloaded += bufferLength;
                publishProgress(bytesDownloaded, fileSize);
            }


            builder.setContentText(getResources().getText(R.string.download_completed));
            // Progress 0 of 0 removes the bar from the notification.
            builder.setProgress(0, 0, false);
            notificationManager.notify(NOTIFICATION_ID, builder.build());
            // Stores the header-derived size in MB, not the bytes counted in bytesDownloaded.
            saveStoredMbQuantity(fileSize);
            saveMapLoadedSuccessfully(true);
            intent = new Intent();
            intent.setAction(DOWNLOADED_ACTION);
            // Uses the same -1 as the failure broadcasts; only the absence of an "error" or
            // "network_error" extra sets this one apart.
            intent.putExtra("mbDoanloaded", -1);
            intent.putExtra("fileSize", fileSize);
            localBroadcastManager.sendBroadcast(intent);

        } catch (Exception e) {
            Log.d("DownloadCacheService", "Exception(): " + e.getMessage());
            // Sends the error intent prepared in onHandleIntent, then switches the notification to
            // the error text.
            localBroadcastManager.sendBroadcast(intentForException);

            builder.setContentText(getResources().getText(R.string.error));
            builder.setProgress(0, 0, false);
            notificationManager.notify(NOTIFICATION_ID, builder.build());

            e.printStackTrace();
            Log.d("DownloadCacheService", "Exception() end : " + e.getMessage());
            saveMapLoadedSuccessfully(false);
            stopSelf();
        } finally {
            // Runs on normal completion, on the stop branch and after an exception.
            if (f != null) {
                try {
                    f.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) urlConnection.disconnect();
        }
    }
}
