// Stand-in for Firebase performance monitoring (not served): measures nothing and returns the
// connection it is given.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
