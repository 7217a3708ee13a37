package like.com.evos.google_map.old_model.TaxiOrder;

import like.com.evos.storage.model.Order;

/** An order drawn on the map: its route or its saved route points. */
public class TaxiOrder {
    public final Order order;

    public TaxiOrder(Order order) {
        this.order = order;
    }
}
