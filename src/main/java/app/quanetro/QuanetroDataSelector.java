package app.quanetro;

import rx.functions.Func2;

import like.com.evos.storage.model.Order;
import like.com.evos.taximeter.model.TaximeterData;

public final class QuanetroDataSelector implements Func2<Order, TaximeterData, TaximeterData> {
    public static final QuanetroDataSelector INSTANCE = new QuanetroDataSelector();

    /**
     * Keeps the second argument as quanetro data and discards the first.
     */
    @Override
    public final TaximeterData call(Order order, TaximeterData data) {
        return data;
    }
}
