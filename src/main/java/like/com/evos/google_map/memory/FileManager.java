package like.com.evos.google_map.memory;

import android.content.Context;

public final class FileManager {

    /** The app's own files folder. */
    public static String getRootDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
