/*
 * Wraps a list of orders for the subjects and holds the list as given, without copying it.
 */
package like.com.evos.storage.model;

import java.util.List;

public class Orders {

    private final List<Order> items;

    public Orders(List<Order> items) {
        this.items = items;
    }

    public List<Order> getItems() {
        return items;
    }
}
