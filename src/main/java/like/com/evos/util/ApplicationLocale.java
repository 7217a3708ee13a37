package like.com.evos.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import like.com.evos.view.MTCAApplication;

/** The app's language, chosen by its position in the language list. */
public final class ApplicationLocale {

    public static final String[] LANGUAGES = {"en", "uk", "ru"};
    private static final String KEY = "language_position";

    public static void updateApplicationLocale(int position) {
        MTCAApplication.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putInt(KEY, position).apply();
    }

    /** The stored language's position, or -1 when none is stored. */
    public static int getStoredPosition() {
        return MTCAApplication.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).getInt(KEY, -1);
    }

    /** Applies the stored language; with none stored, the device's stays. */
    public static void initApplicationLocale(Context context) {
        int position = getStoredPosition();
        if (position < 0) {
            return;
        }
        Locale locale = new Locale(LANGUAGES[position]);
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
