/*
 * Shows the strings of the sector_menu resource array as a one-line list, with clicks handled by a
 * SectorMenuItemClickListener given this activity.
 */
package like.com.evos.view.impl;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.ui.listeners.SectorMenuItemClickListener;
import like.com.evos.R;

/** Stand in a sector, queue info, and requests 15, 33 and 34. */
public class SectorMenuActivity extends BaseMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showItems(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.sector_menu)), new SectorMenuItemClickListener(this));
    }
}
