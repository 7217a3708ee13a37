/*
 * Builds on the message screen by posting a notification with the message's sender and text. A
 * main-thread handler runs a runnable after TIMEOUT_MS, 30 seconds.
 */
package like.com.evos.ui.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import app.callbacks.HideNotificationRunnable;
import like.com.evos.R;

/** Shows the message with its notification; both go when the time is up. */
public class MessageWithTimeoutActivity extends MessageActivity {

    static final long TIMEOUT_MS = 30_000;
    private static final String CHANNEL = "messages";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists leaves it as it is, so this call can run on
        // every create.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.messages), NotificationManager.IMPORTANCE_DEFAULT));
        // An unknown key gives no notification, but the hide runnable is still posted.
        if (message != null) {
            // Id 3 identifies this notification, so cancel can remove it later.
            manager.notify(3, new NotificationCompat.Builder(this, CHANNEL).setContentTitle(message.getFrom()).setContentText(message.getText())
                    .setSmallIcon(R.drawable.ic_launch).build());
        }
        new Handler(Looper.getMainLooper()).postDelayed(new HideNotificationRunnable(this), TIMEOUT_MS);
    }

    public void hideNotification(int id) {
        // Cancelling an id that is not shown does nothing.
        getSystemService(NotificationManager.class).cancel(id);
    }
}
