/*
 * Data model for one extended filter entry. Apart from enabled, its fields have no setters and are
 * filled by reflection, as when Filters is read back from Gson JSON.
 */
package like.com.evos.storage.model;

import java.util.Map;

/** One extended filter of a group, on or off; an order type item or a tariff item holds its choice. */
public class ExtendedFilterItem {

    private int id;
    private int groupId;
    private String group;
    private String name;
    private boolean enabled;
    private OrderType orderType;
    private Map<String, Boolean> tariffs;

    public int getId() {
        return id;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroup() {
        return group;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    /**
     * The live map is returned, so a change made through it alters this item.
     */
    public Map<String, Boolean> getTariffs() {
        return tariffs;
    }

    @Override
    public String toString() {
        // Gives the name, so a list of these items displays names.
        return name;
    }

    public static class OrderType {
        private OrderTypeEnum orderType;

        public OrderTypeEnum getOrderType() {
            return orderType;
        }

        public void setOrderType(OrderTypeEnum orderType) {
            this.orderType = orderType;
        }

        /**
         * Gson writes enum constants by name, so renaming a constant stops stored filters from
         * reading back as that value.
         */
        public enum OrderTypeEnum { COLD_ORDERS, HOT_ORDERS }
    }
}
