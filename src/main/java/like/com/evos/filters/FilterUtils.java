package like.com.evos.filters;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import like.com.evos.storage.model.Filters;
import like.com.evos.view.MTCAApplication;

public final class FilterUtils {

    private static final String KEY = "filters";

    private static SharedPreferences preferences() {
        return MTCAApplication.getApplication().getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    /** The stored filters, or empty filters when none are stored. */
    public static Filters loadSync() {
        Filters filters = new Gson().fromJson(preferences().getString(KEY, null), Filters.class);
        return filters == null ? new Filters() : filters;
    }

    public static void save(Filters filters) {
        preferences().edit().putString(KEY, new Gson().toJson(filters)).apply();
    }
}
