package app.orders;

import k.v.e_2;

public final class NonNullOrderFilter implements e_2 {
    public static final NonNullOrderFilter INSTANCE = new NonNullOrderFilter();

    /**
     * Passes any non-null value; only null is rejected, with no type check.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(obj != null);
    }
}
