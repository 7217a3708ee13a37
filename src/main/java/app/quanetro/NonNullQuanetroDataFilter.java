/*
 * Predicate for streams of TaximeterData that lets entries through only when present, so the
 * quanetro handling after it gets no null value.
 */
package app.quanetro;

import rx.functions.Func1;

import like.com.evos.taximeter.model.TaximeterData;

public final class NonNullQuanetroDataFilter implements Func1<TaximeterData, Boolean> {
    public static final NonNullQuanetroDataFilter INSTANCE = new NonNullQuanetroDataFilter();

    /**
     * Drops null entries; any non-null value passes.
     */
    @Override
    public final Boolean call(TaximeterData data) {
        return data != null;
    }
}
