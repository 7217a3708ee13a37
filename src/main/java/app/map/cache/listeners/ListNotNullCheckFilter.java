package app.map.cache.listeners;

/**
 * A stateless shared predicate that passes only non-null values, boxed as Boolean.
 */
public final class ListNotNullCheckFilter implements rx.functions.Func1 {
    public static final ListNotNullCheckFilter INSTANCE = new ListNotNullCheckFilter();

    @Override
    public final Object call(Object obj) {
        return obj != null;
    }
}
