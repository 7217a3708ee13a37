package app.callbacks;

import rx.functions.Func1;

/**
 * Returns true for any non-null argument and false for null, without checking its type.
 */
public final class FilterItemNotNullPredicate implements Func1 {
    public static final FilterItemNotNullPredicate INSTANCE = new FilterItemNotNullPredicate();

    @Override
    public final Object call(Object extendedFilterItem) {
        return Boolean.valueOf(extendedFilterItem != null);
    }
}
