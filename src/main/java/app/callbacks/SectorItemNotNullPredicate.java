package app.callbacks;

import rx.functions.Func1;

/**
 * True for any non-null argument and false for null.
 */
public final class SectorItemNotNullPredicate implements Func1<String, Boolean> {
    public static final SectorItemNotNullPredicate INSTANCE = new SectorItemNotNullPredicate();

    @Override
    public final Boolean call(String sectorName) {
        return sectorName != null;
    }
}
