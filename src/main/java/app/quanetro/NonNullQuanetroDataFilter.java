package app.quanetro;

import rx.functions.Func1;

public final class NonNullQuanetroDataFilter implements Func1 {
    public static final NonNullQuanetroDataFilter INSTANCE = new NonNullQuanetroDataFilter();

    /**
     * Drops null entries; any non-null value passes whatever its type.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(obj != null);
    }
}
