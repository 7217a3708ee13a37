/*
 * Reads and writes simple app settings in the "settings" SharedPreferences file: the dark theme
 * flag, the speak-sector version string and the map service address.
 */
package like.com.evos.storage;

import android.content.Context;
import android.content.SharedPreferences;

import like.com.evos.view.MTCAApplication;

public final class Settings {

    private static final String THEME_DARK = "theme_dark";
    private static final String SPEAK_SECTOR_VERSION = "speak_sector_version";

    private static SharedPreferences preferences() {
        return MTCAApplication.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isThemeDark() {
        // False until setThemeDark stores a value.
        return preferences().getBoolean(THEME_DARK, false);
    }

    public static void setThemeDark(boolean dark) {
        preferences().edit().putBoolean(THEME_DARK, dark).apply();
    }

    public static String getSpeakSectorVersion() {
        // An empty string until a version is stored, so callers can compare without a null check.
        return preferences().getString(SPEAK_SECTOR_VERSION, "");
    }

    public static void setSpeakSectorVersion(String version) {
        preferences().edit().putString(SPEAK_SECTOR_VERSION, version).apply();
    }

    /** The map service's address; a run may point it elsewhere. */
    public static String getMapServiceUrl(String byDefault) {
        // Nothing in this class writes this key, so the passed default comes back unless the value
        // was stored elsewhere.
        return preferences().getString("map_service_url", byDefault);
    }
}
