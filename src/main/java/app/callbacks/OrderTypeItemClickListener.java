/*
 * Sets the order type of the activity's extended filter item from the tapped row and then saves
 * the filters. Row 0 picks cold orders and row 1 hot orders. Any other row leaves the type as it
 * was but still saves.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import like.com.evos.network.impl.NetService;
import like.com.evos.storage.model.ExtendedFilterItem;
import like.com.evos.ui.activities.EFOrderTypeActivity;

public final class OrderTypeItemClickListener implements AdapterView.OnItemClickListener {
    public final EFOrderTypeActivity activity;

    public OrderTypeItemClickListener(EFOrderTypeActivity eFOrderTypeActivity) {
        this.activity = eFOrderTypeActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        EFOrderTypeActivity eFOrderTypeActivity = this.activity;
        if (position == 0) {
            eFOrderTypeActivity.extendedFilterItem.getOrderType().setOrderType(ExtendedFilterItem.OrderType.OrderTypeEnum.COLD_ORDERS);
        } else if (position == 1) {
            eFOrderTypeActivity.extendedFilterItem.getOrderType().setOrderType(ExtendedFilterItem.OrderType.OrderTypeEnum.HOT_ORDERS);
        }
        // With take(1), only the first filters emission is saved, so the subscription ends after
        // one save and later filter updates do not save again.
        NetService.getFilterManager().getFiltersObservable().take(1).subscribe(new OrderTypeFilterSaveAction(eFOrderTypeActivity));
    }
}
