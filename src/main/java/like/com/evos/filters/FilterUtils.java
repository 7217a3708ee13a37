/*
 * Stores a single Filters object as Gson JSON under the key "filters", in a private
 * SharedPreferences file of the same name. loadSync reads it back, and save writes it with apply.
 * add changes only the object in memory, so a caller must call save afterwards to keep the change.
 */
package like.com.evos.filters;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

import like.com.evos.storage.model.ExtendedFilterItem;
import like.com.evos.storage.model.Filters;
import like.com.evos.view.MTCAApplication;

public final class FilterUtils {

    private static final String KEY = "filters";

    private static SharedPreferences preferences() {
        return MTCAApplication.getApplication().getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    /** The stored filters, or empty filters when none are stored. */
    public static Filters loadSync() {
        // getString gives null when nothing is stored yet, and Gson's fromJson returns null for
        // null input; the next line turns that into new empty Filters.
        Filters filters = new Gson().fromJson(preferences().getString(KEY, null), Filters.class);
        return filters == null ? new Filters() : filters;
    }

    public static void save(Filters filters) {
        preferences().edit().putString(KEY, new Gson().toJson(filters)).apply();
    }

    /** Puts the item in place of the stored one with its id, or adds it. */
    public static Filters add(Filters filters, ExtendedFilterItem item) {
        // The list from the filters object is changed in place, so the return value is the same
        // object that was passed in.
        List<ExtendedFilterItem> items = filters.getExtendedFilter();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && items.get(i).getId() == item.getId()) {
                items.set(i, item);
                return filters;
            }
        }
        items.add(item);
        return filters;
    }
}
