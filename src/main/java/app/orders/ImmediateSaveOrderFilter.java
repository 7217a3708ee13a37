/*
 * Keeps only orders whose save option is SAVE_IMMEDIATELY; every other option is rejected, and a
 * null order throws when its getter is called.
 */
package app.orders;

import rx.functions.Func1;

import like.com.evos.storage.model.Order;
import like.com.evos.storage.model.SaveNewOrderToDBOptionsEnum;

public final class ImmediateSaveOrderFilter implements Func1<Order, Boolean> {
    public static final ImmediateSaveOrderFilter INSTANCE = new ImmediateSaveOrderFilter();

    @Override
    public final Boolean call(Order order) {
        return order.getWhenSaveOrderToDB() == SaveNewOrderToDBOptionsEnum.SAVE_IMMEDIATELY;
    }
}
