package app.map.ui.listeners;

/**
 * A stateless shared predicate that passes only non-null values, boxed as Boolean.
 */
public final class TaxiOrderNotNullFilter implements rx.functions.Func1 {
    public static final TaxiOrderNotNullFilter INSTANCE = new TaxiOrderNotNullFilter();

    @Override
    public final Object call(Object obj) {
        return obj != null;
    }
}
