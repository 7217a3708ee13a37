/*
 * Adds the order-type activity's extended filter item to the filters it is given and saves the
 * result. The item is read from the activity when the action runs.
 */
package app.callbacks;

import rx.functions.Action1;

import like.com.evos.filters.FilterUtils;
import like.com.evos.storage.model.Filters;
import like.com.evos.ui.activities.EFOrderTypeActivity;

public final class OrderTypeFilterSaveAction implements Action1<Filters> {
    public final EFOrderTypeActivity activity;

    public OrderTypeFilterSaveAction(EFOrderTypeActivity eFOrderTypeActivity) {
        this.activity = eFOrderTypeActivity;
    }

    @Override
    public final void call(Filters filters) {
        FilterUtils.save(FilterUtils.add(filters, activity.extendedFilterItem));
    }
}
