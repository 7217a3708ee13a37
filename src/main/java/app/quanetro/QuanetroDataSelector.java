package app.quanetro;

import rx.functions.Func2;

import like.com.evos.taximeter.model.TaximeterData;

public final class QuanetroDataSelector implements Func2 {
    public static final QuanetroDataSelector INSTANCE = new QuanetroDataSelector();

    /**
     * Keeps the second argument as quanetro data and discards the first.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        return (TaximeterData) obj2;
    }
}
