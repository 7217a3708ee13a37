/*
 * Writes an info-level log line tagged "Logger" that carries the given event code.
 */
package app.common.logging.core;

import android.util.Log;

public final class Logger {

    public static void log(int code) {
        Log.i("Logger", "event " + code);
    }
}
