/*
 * The receiver is registered in onCreate and removed in onDestroy. A
 * like.com.evos.MapShoudBeDownloaded broadcast that arrives in between opens MapCacheListActivity
 * and closes this prompt.
 */
package like.com.evos.google_map.offline.cache_download.implementations;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.map.cache.listeners.BroadcastClickListener;
import app.map.cache.listeners.FinishClickListener;
import like.com.evos.R;

/** Asks whether to download the offline map; the broadcast of its yes button opens the maps list. */
public class ServiceDialogForMapDownload extends Activity {
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Started from this activity's context; finish then removes the prompt, so going back
            // does not return to it.
            startActivity(new Intent(ServiceDialogForMapDownload.this, MapCacheListActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not exported, so only broadcasts from inside the app can open the maps list.
        registerReceiver(downloadReceiver, new IntentFilter("like.com.evos.MapShoudBeDownloaded"), RECEIVER_NOT_EXPORTED);
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // the user must pick one of the two buttons.
        new AlertDialog.Builder(this).setMessage(R.string.map_should_be_downloaded).setCancelable(false)
                .setPositiveButton(R.string.map_download, new BroadcastClickListener(this))
                .setNegativeButton(R.string.map_close, new FinishClickListener(this)).show();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }
}
