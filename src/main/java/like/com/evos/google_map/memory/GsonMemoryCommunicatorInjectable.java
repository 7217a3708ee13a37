/*
 * Keeps whole lists as JSON strings under keys the caller chooses, and asks the injected provider
 * for its SharedPreferences on every call. A list stored with setList is read back with getList
 * under the same key. getList needs the full generic Type, because Gson rebuilds the elements from
 * it.
 */
package like.com.evos.google_map.memory;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import like.com.evos.memory.interfaces.ISharedPreferencesProvider;
import like.com.evos.storage.IPreferencesManager;

/** Keeps lists as Gson JSON in the provider's SharedPreferences. */
public class GsonMemoryCommunicatorInjectable implements IGsonMemoryCommunicator {

    private final Gson gson = new Gson();
    private final ISharedPreferencesProvider sharedPreferencesProvider;
    private final IPreferencesManager preferencesManager;

    public GsonMemoryCommunicatorInjectable(ISharedPreferencesProvider sharedPreferencesProvider,
                                            IPreferencesManager preferencesManager) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.preferencesManager = preferencesManager;
    }

    /** The stored list, or a new empty one when nothing is stored under the key. */
    @Override
    public <T> List<T> getList(String key, Type type, Class<T> itemClass) {
        String json = sharedPreferencesProvider.getSharedPreferences().getString(key, null);
        // A missing key skips parsing. A stored null list was written as the text "null", and that
        // also parses to null. In both cases the next line returns an empty list.
        List<T> list = json == null ? null : gson.fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public <T> void setList(String key, List<T> list) {
        // apply writes to disk in the background, but a getList right afterwards already sees the
        // new string in the in-memory preferences.
        sharedPreferencesProvider.getSharedPreferences().edit().putString(key, gson.toJson(list)).apply();
    }
}
