package app.map.ui.listeners;

/**
 * A stateless shared predicate that passes only non-null values, boxed as Boolean.
 */
public final class PlaceDetailsFilter implements rx.functions.Func1 {
    public static final PlaceDetailsFilter INSTANCE = new PlaceDetailsFilter();

    @Override
    public final Object call(Object obj) {
        return obj != null;
    }
}
