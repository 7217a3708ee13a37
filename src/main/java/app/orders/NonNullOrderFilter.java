package app.orders;

import rx.functions.Func1;

public final class NonNullOrderFilter implements Func1 {
    public static final NonNullOrderFilter INSTANCE = new NonNullOrderFilter();

    /**
     * Passes any non-null value; only null is rejected, with no type check.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(obj != null);
    }
}
