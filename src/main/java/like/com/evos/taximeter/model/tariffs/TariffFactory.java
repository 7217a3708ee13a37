/*
 * Turns split packet fields into tariffs and conditions. Parsing a minimum-fare tariff also
 * replaces the factory's minimum, so getMinimum returns the last minimum parsed, or the one passed
 * in if none was.
 */
package like.com.evos.taximeter.model.tariffs;

import like.com.evos.network.rx.xml.processors.QuanetroStartPacketProcessor.TariffType;
import like.com.evos.taximeter.model.conditions.Condition;

public class TariffFactory {

    private TariffManager.Minimum minimum;

    public TariffFactory(TariffManager.Minimum minimum) {
        this.minimum = minimum;
    }

    public TariffManager.Minimum getMinimum() {
        return minimum;
    }

    /** Fields: type, price, and for the minimum fare also minutes and km. Bad fields throw. */
    public Tariff createTariff(String[] fields) {
        TariffType type = null;
        // The loop does not break, so if two types shared a packet value, the last one would win.
        for (TariffType t : TariffType.values()) {
            if (t.getPacketValue().equals(fields[0])) {
                type = t;
            }
        }
        if (type == null) {
            throw new IllegalArgumentException("unknown tariff type " + fields[0]);
        }
        float price = Float.parseFloat(fields[1]);
        // Any field past the price marks the minimum fare, and then four fields are needed. For
        // example, {type, 50, 10, 3} gives a cost of 50 covering 10 minutes and 3 km.
        boolean isMinimum = fields.length > 2;
        if (isMinimum) {
            minimum = new TariffManager.Minimum(price, Float.parseFloat(fields[2]), Float.parseFloat(fields[3]));
        }
        return new Tariff(type, price, isMinimum);
    }

    /** Fields: type (Absolute or Relative) and value. Bad fields throw. */
    public Condition createCondition(String[] fields) {
        // valueOf matches exactly, so only "Absolute" or "Relative" is accepted; anything else
        // throws IllegalArgumentException.
        return new Condition(Condition.Type.valueOf(fields[0]), Float.parseFloat(fields[1]));
    }
}
