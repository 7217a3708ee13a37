/*
 * Lists the stored filter items of one group, whose id comes from the data extra, each checked
 * from its enabled flag. A tap flips the item's flag and saves it.
 */
package like.com.evos.ui.activities;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import app.callbacks.FilterItemNotNullPredicate;
import like.com.evos.filters.FilterUtils;
import like.com.evos.storage.model.ExtendedFilterItem;
import rx.Observable;

/** The items of the filter group whose id is in "data", each turned on or off with a tap. */
public class EFToggleActivity extends ListActivity {
    private List<ExtendedFilterItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 when the extra is missing, so only items of group 0 are listed.
        int groupId = getIntent().getIntExtra("data", 0);
        Observable<ExtendedFilterItem> stored = Observable.from(FilterUtils.loadSync().getExtendedFilter()).filter(FilterItemNotNullPredicate.INSTANCE);
        // Blocking is fine here because the source is an in-memory list.
        items = stored.filter(item -> item.getGroupId() == groupId).toList().toBlocking().single();
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, items));
        getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        for (int i = 0; i < items.size(); i++) {
            // Rows follow the order of items, so position i is items.get(i).
            getListView().setItemChecked(i, items.get(i).isEnabled());
        }
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        ExtendedFilterItem item = items.get(position);
        item.setEnabled(list.isItemChecked(position));
        // Each tap reloads storage, adds the changed item through FilterUtils.add and saves the
        // result.
        FilterUtils.save(FilterUtils.add(FilterUtils.loadSync(), item));
    }
}
