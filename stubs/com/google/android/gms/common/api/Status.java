// Stand-in for the Play services Status: a code and the PendingIntent that resolves it, if any.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int k;
    public final PendingIntent m;

    public Status(int code, PendingIntent resolution) {
        k = code;
        m = resolution;
    }

    public boolean d() {
        return m != null;
    }
}
