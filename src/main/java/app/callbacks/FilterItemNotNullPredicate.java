package app.callbacks;

import k.v.e_2;

/**
 * Returns true for any non-null argument and false for null, without checking its type.
 */
public final class FilterItemNotNullPredicate implements e_2 {
    public static final FilterItemNotNullPredicate INSTANCE = new FilterItemNotNullPredicate();

    @Override
    public final Object call(Object extendedFilterItem) {
        return Boolean.valueOf(extendedFilterItem != null);
    }
}
