// Stand-in for the support library's NotificationCompat.Builder (served only as an AAR): builds a
// platform Notification from the fields and calls the code sets.
package b.h.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class h_2 {
    public int k;
    public int l;
    public boolean m;
    public Notification s = new Notification();
    public PendingIntent g;
    private final Notification.Builder builder;

    public h_2(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public h_2 d(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public h_2 c(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public h_2 f(int max, int progress, boolean indeterminate) {
        k = max;
        l = progress;
        m = indeterminate;
        return this;
    }

    public Notification a() {
        return builder.setSmallIcon(s.icon).setContentIntent(g).setProgress(k, l, m).build();
    }
}
