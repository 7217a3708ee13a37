/*
 * Builds one list of three fixed strings followed by the server's dynamic menu items and shows it
 * through showItems, with clicks going to an OtherFunctionsItemClickListener given this activity.
 */
package like.com.evos.view.impl;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.listeners.OtherFunctionsItemClickListener;
import like.com.evos.R;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.DynamicMenuItem;

/** About, GPS statistics, request 26, then the items the server added. */
public class OtherFunctionsMenuActivity extends BaseMenuActivity {

    /**
     * Positions 0 to 2 of the shown list are these strings; dynamic items start at position 3.
     */
    public String[] baseItems;
    public DynamicMenuItem[] dynamicItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseItems = new String[]{getString(R.string.about_us), getString(R.string.gps_statistics), getString(R.string.request_26)};
        dynamicItems = NetService.getPreferencesManager().getReceivedPreferences().getDynamicMenuItems();
        // Arrays.asList is fixed-size, so it is copied into an ArrayList before addAll;
        // List<Object> holds both kinds, each shown by its toString().
        List<Object> items = new ArrayList<>(Arrays.asList(baseItems));
        items.addAll(Arrays.asList(dynamicItems));
        showItems(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items), new OtherFunctionsItemClickListener(this));
    }
}
