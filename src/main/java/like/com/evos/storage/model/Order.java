/*
 * An order with an Integer key, a route text, optional route points built from address strings and
 * a save-time option. Only the constructor sets these values.
 */
package like.com.evos.storage.model;

import java.util.List;
import java.util.Objects;

public class Order {

    private final Integer key;
    private final String route;
    private final SavedOrderRoutePoint[] savedOrderRoutePoints;
    private final SaveNewOrderToDBOptionsEnum whenSaveOrderToDB;

    /** Without route point addresses the order has no saved route points (null). */
    public Order(Integer key, String route, List<String> addresses, SaveNewOrderToDBOptionsEnum whenSaveOrderToDB) {
        this.key = key;
        this.route = route;
        this.whenSaveOrderToDB = whenSaveOrderToDB;
        // Readers of getSavedOrderRoutePoints must check for null. A null addresses list throws
        // NullPointerException here.
        if (addresses.isEmpty()) {
            savedOrderRoutePoints = null;
            return;
        }
        // One point per address, in the same order; two addresses give a two-element array.
        savedOrderRoutePoints = new SavedOrderRoutePoint[addresses.size()];
        for (int i = 0; i < savedOrderRoutePoints.length; i++) {
            savedOrderRoutePoints[i] = new SavedOrderRoutePoint(addresses.get(i));
        }
    }

    public Integer getKey() {
        return key;
    }

    public String getRoute() {
        return route;
    }

    public SavedOrderRoutePoint[] getSavedOrderRoutePoints() {
        return savedOrderRoutePoints;
    }

    public SaveNewOrderToDBOptionsEnum getWhenSaveOrderToDB() {
        return whenSaveOrderToDB;
    }

    @Override
    public String toString() {
        // With key 12 and route "A - B" this gives "12 A - B". With no route it gives "12", and
        // with neither it gives an empty string.
        return route == null ? Objects.toString(key, "") : key + " " + route;
    }

    public static class SavedOrderRoutePoint {
        private final String address;

        public SavedOrderRoutePoint(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }
}
