/*
 * Writes error messages to the Android log, always under the tag Logr.
 */
package like.com.evos.taximeter.logs;

import android.util.Log;

public final class Logr {

    public static void e(String message) {
        Log.e("Logr", message);
    }
}
