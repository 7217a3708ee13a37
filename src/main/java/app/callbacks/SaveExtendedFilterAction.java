/*
 * Adds the tariff activity's extended filter item to each emitted Filters object and saves the
 * result through FilterUtils. The item is read from the activity when the action runs.
 */
package app.callbacks;

import rx.functions.Action1;

import like.com.evos.filters.FilterUtils;
import like.com.evos.storage.model.Filters;
import like.com.evos.ui.activities.EFTariffActivity;

public final class SaveExtendedFilterAction implements Action1<Filters> {
    public final EFTariffActivity activity;

    public SaveExtendedFilterAction(EFTariffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Filters filters) {
        FilterUtils.save(FilterUtils.add(filters, activity.extendedFilterItem));
    }
}
