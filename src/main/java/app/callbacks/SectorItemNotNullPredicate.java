package app.callbacks;

import rx.functions.Func1;

/**
 * True for any non-null argument and false for null. The argument's type is not checked.
 */
public final class SectorItemNotNullPredicate implements Func1 {
    public static final SectorItemNotNullPredicate INSTANCE = new SectorItemNotNullPredicate();

    @Override
    public final Object call(Object extendedFilterItem) {
        return Boolean.valueOf(extendedFilterItem != null);
    }
}
