/*
 * Holds one order's tariff data in a shared instance: a tariff list, the minimum fare, the order
 * number, a name and a rounding step. Tariffs are only appended, so clearTariffs must run before
 * the next order's set is added, or the old tariffs remain. Every other setter simply overwrites
 * its field.
 */
package like.com.evos.taximeter.model.tariffs;

import java.util.ArrayList;
import java.util.List;

/** The tariffs of the taximeter's current order. */
public class TariffManager {

    /**
     * Built eagerly when the class loads. The default constructor stays public, so getInstance is
     * what gives callers the shared instance.
     */
    private static final TariffManager INSTANCE = new TariffManager();

    private final List<Tariff> tariffs = new ArrayList<>();
    private Minimum minimum;
    /**
     * Boxed, so it stays null until an order number is set.
     */
    private Integer orderNumber;
    private String name;
    private float round;

    public static TariffManager getInstance() {
        return INSTANCE;
    }

    public void clearTariffs() {
        tariffs.clear();
    }

    public void addAllTariffs(List<Tariff> tariffs) {
        this.tariffs.addAll(tariffs);
    }

    /**
     * Returns the live list, not a copy; callers' changes alter the stored tariffs.
     */
    public List<Tariff> getTariffs() {
        return tariffs;
    }

    /**
     * Replaces any earlier minimum with a new immutable one.
     */
    public void setMinimum(float cost, float time, float distance) {
        minimum = new Minimum(cost, time, distance);
    }

    public Minimum getMinimum() {
        return minimum;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The step the price is rounded to. */
    public void setRound(float round) {
        this.round = round;
    }

    /** The minimum fare: its cost covers this time (minutes) and distance (km). */
    public static class Minimum {
        private final float cost;
        private final float time;
        private final float distance;

        public Minimum(float cost, float time, float distance) {
            this.cost = cost;
            this.time = time;
            this.distance = distance;
        }

        public float getCost() {
            return cost;
        }

        public float getTime() {
            return time;
        }

        public float getDistance() {
            return distance;
        }
    }
}
