/*
 * Returns the absolute path of the app's private internal files directory.
 */
package like.com.evos.google_map.memory;

import android.content.Context;

public final class FileManager {

    public static String getRootDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
