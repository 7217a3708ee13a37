package like.com.evos.google_map.utils;

import android.content.Context;

import java.io.File;

public final class MapConstants {

    /** The file that keeps the offline map of the type; with mkdirs its folder is made first. */
    public static File getCacheFilePath(Context context, String type, boolean mkdirs) {
        File dir = new File(context.getFilesDir(), "map_cache");
        if (mkdirs) dir.mkdirs();
        return new File(dir, type);
    }
}
