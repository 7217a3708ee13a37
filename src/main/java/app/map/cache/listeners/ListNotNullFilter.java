package app.map.cache.listeners;

/**
 * A stateless shared predicate that passes only non-null values, boxed as Boolean.
 */
public final class ListNotNullFilter implements rx.functions.Func1 {
    public static final ListNotNullFilter INSTANCE = new ListNotNullFilter();

    @Override
    public final Object call(Object obj) {
        return obj != null;
    }
}
