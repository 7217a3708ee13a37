package app.callbacks;

import rx.functions.Func1;

import like.com.evos.storage.model.ExtendedFilterItem;

/**
 * Returns true for any non-null argument and false for null.
 */
public final class FilterItemNotNullPredicate implements Func1<ExtendedFilterItem, Boolean> {
    public static final FilterItemNotNullPredicate INSTANCE = new FilterItemNotNullPredicate();

    @Override
    public final Boolean call(ExtendedFilterItem extendedFilterItem) {
        return extendedFilterItem != null;
    }
}
