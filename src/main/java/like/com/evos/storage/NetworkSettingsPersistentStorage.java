package like.com.evos.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import like.com.evos.network.NetworkSettings;
import like.com.evos.view.MTCAApplication;

/** The network settings as Gson JSON in SharedPreferences. */
public class NetworkSettingsPersistentStorage {

    private static final String KEY = "network_settings";
    private final Gson gson = new Gson();

    private static SharedPreferences preferences() {
        return MTCAApplication.getApplication().getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    /** The stored settings, or null when none are stored yet. */
    public NetworkSettings load() {
        return gson.fromJson(preferences().getString(KEY, null), NetworkSettings.class);
    }

    public void save(NetworkSettings settings) {
        preferences().edit().putString(KEY, gson.toJson(settings)).apply();
    }
}
