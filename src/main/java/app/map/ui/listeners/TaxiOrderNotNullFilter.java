package app.map.ui.listeners;

/**
 * A stateless shared predicate that passes only non-null values, boxed as Boolean.
 */
public final class TaxiOrderNotNullFilter implements k.v.e_2 {
    public static final TaxiOrderNotNullFilter INSTANCE = new TaxiOrderNotNullFilter();

    @Override
    public final Object call(Object obj) {
        return obj != null;
    }
}
