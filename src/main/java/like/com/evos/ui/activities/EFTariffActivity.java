/*
 * Shows the tariffs of the first stored item that has a tariff map, each row checked from its
 * stored flag. A tap writes the new flag into that item's map in memory. It then takes the filter
 * manager's current filters once and hands them to the save action, which gets this screen.
 */
package like.com.evos.ui.activities;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.SaveExtendedFilterAction;
import app.callbacks.TariffItemNotNullPredicate;
import like.com.evos.filters.FilterUtils;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.model.ExtendedFilterItem;
import rx.Observable;

/** The tariffs of the stored tariff item, each chosen or not with a tap. */
public class EFTariffActivity extends ListActivity {
    public ExtendedFilterItem extendedFilterItem;
    /**
     * The key order fixes the row order, and click positions index into this list.
     */
    private List<String> tariffs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Observable<ExtendedFilterItem> stored = Observable.from(FilterUtils.loadSync().getExtendedFilter()).filter(TariffItemNotNullPredicate.INSTANCE);
        stored.filter(item -> item.getTariffs() != null).take(1).subscribe(item -> {
            extendedFilterItem = item;
            // The keys are copied once, so the map's key set must not change while the list is
            // shown.
            tariffs = new ArrayList<>(item.getTariffs().keySet());
            setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, tariffs));
            getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            for (int i = 0; i < tariffs.size(); i++) {
                getListView().setItemChecked(i, item.getTariffs().get(tariffs.get(i)));
            }
        });
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // When no item was found, both fields stay null and the list is empty, so no click
        // arrives. list.isItemChecked already holds the state after the tap.
        extendedFilterItem.getTariffs().put(tariffs.get(position), list.isItemChecked(position));
        NetService.getFilterManager().getFiltersObservable().take(1).subscribe(new SaveExtendedFilterAction(this));
    }
}
