/*
 * Persists a string-to-string map as one JSON string under the "sector_sounds" key of its own
 * SharedPreferences file.
 */
package like.com.evos.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import like.com.evos.view.MTCAApplication;

public final class SectorSoundsUtils {

    private static final String KEY = "sector_sounds";

    private static SharedPreferences preferences() {
        return MTCAApplication.getApplication().getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    public static void saveMap(Map<String, String> map) {
        // apply writes to disk asynchronously, but the in-memory preferences hold the new value at
        // once, so an immediate loadMap sees it.
        preferences().edit().putString(KEY, new Gson().toJson(map)).apply();
    }

    public static HashMap<String, String> loadMap() {
        HashMap<String, String> map = new Gson().fromJson(preferences().getString(KEY, null),
                new TypeToken<HashMap<String, String>>() { }.getType());
        // With nothing stored, Gson parses null to null and an empty map is returned, so callers
        // never get null.
        return map == null ? new HashMap<>() : map;
    }
}
