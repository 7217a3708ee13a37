package like.com.evos.view.impl;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.BeLateItemClickListener;
import like.com.evos.R;

/** How late the driver will be for the order in the Intent ("data"): "N min" items. */
public class BeLateMenuActivity extends BaseMenuActivity {

    public final List<String> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int minutes : new int[]{5, 10, 15, 20, 30}) {
            items.add(getString(R.string.minutes, minutes));
        }
        showItems(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items), new BeLateItemClickListener(this));
    }
}
