// Stand-in for the support library's LocalBroadcastManager (served only as an AAR): sends through
// the platform's broadcasts, restricted to this app's package.
package b.r.a;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    private final Context context;

    private a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public boolean b(Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
        return true;
    }
}
