/*
 * An Rx predicate that drops null taxi orders, such as the null that OrderLookupFunction returns
 * when nothing matches.
 */
package app.map.ui.listeners;

import like.com.evos.google_map.old_model.TaxiOrder.TaxiOrder;

public final class TaxiOrderNotNullFilter implements rx.functions.Func1<TaxiOrder, Boolean> {
    public static final TaxiOrderNotNullFilter INSTANCE = new TaxiOrderNotNullFilter();

    @Override
    public final Boolean call(TaxiOrder order) {
        return order != null;
    }
}
