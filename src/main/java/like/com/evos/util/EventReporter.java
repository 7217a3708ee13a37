/*
 * Logs map actions and their values at info level under the EventReporter tag.
 */
package like.com.evos.util;

import android.util.Log;

public final class EventReporter {

    public static void reportMapAction(String action, String value) {
        Log.i("EventReporter", "map action " + action + " " + value);
    }
}
