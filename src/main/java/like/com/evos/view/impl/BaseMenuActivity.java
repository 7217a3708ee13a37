package like.com.evos.view.impl;

import android.app.ListActivity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/** A menu screen: a list of items whose taps go to the listener; items open other screens by their class. */
public abstract class BaseMenuActivity extends ListActivity {

    public void startActivity(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    void showItems(ListAdapter adapter, AdapterView.OnItemClickListener listener) {
        setListAdapter(adapter);
        getListView().setOnItemClickListener(listener);
    }
}
