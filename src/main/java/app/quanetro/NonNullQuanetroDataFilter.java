package app.quanetro;

import k.v.e_2;

public final class NonNullQuanetroDataFilter implements e_2 {
    public static final NonNullQuanetroDataFilter INSTANCE = new NonNullQuanetroDataFilter();

    /**
     * Drops null entries; any non-null value passes whatever its type.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(obj != null);
    }
}
