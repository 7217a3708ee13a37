/*
 * Lets the user pick cold or hot orders for the first stored filter item that has an order type.
 * All setup happens inside the subscription, which runs synchronously over the in-memory list.
 * With no such item, the list stays empty and extendedFilterItem stays null.
 */
package like.com.evos.ui.activities;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.callbacks.OrderTypeItemClickListener;
import app.callbacks.OrderTypeItemNotNullPredicate;
import like.com.evos.R;
import like.com.evos.filters.FilterUtils;
import like.com.evos.storage.model.ExtendedFilterItem;
import rx.Observable;

/** The order type of the stored order type item: cold orders or hot orders. */
public class EFOrderTypeActivity extends ListActivity {
    public ExtendedFilterItem extendedFilterItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Observable<ExtendedFilterItem> stored = Observable.from(FilterUtils.loadSync().getExtendedFilter()).filter(OrderTypeItemNotNullPredicate.INSTANCE);
        // take(1) ends the scan at the first match, so later items with an order type are ignored.
        stored.filter(item -> item.getOrderType() != null).take(1).subscribe(item -> {
            extendedFilterItem = item;
            setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                    new String[]{getString(R.string.cold_orders), getString(R.string.hot_orders)}));
            getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // A null inner type leaves both rows unchecked.
            if (item.getOrderType().getOrderType() != null) {
                // The row index is the enum ordinal, so the enum must list cold before hot to
                // match the rows.
                getListView().setItemChecked(item.getOrderType().getOrderType().ordinal(), true);
            }
            getListView().setOnItemClickListener(new OrderTypeItemClickListener(this));
        });
    }
}
