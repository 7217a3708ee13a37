package app.quanetro;

import k.v.f_2;

import like.com.evos.taximeter.model.TaximeterData;

public final class QuanetroDataSelector implements f_2 {
    public static final QuanetroDataSelector INSTANCE = new QuanetroDataSelector();

    /**
     * Keeps the second argument as quanetro data and discards the first.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        return (TaximeterData) obj2;
    }
}
