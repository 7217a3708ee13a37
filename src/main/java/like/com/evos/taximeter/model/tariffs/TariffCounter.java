package like.com.evos.taximeter.model.tariffs;

/** What a tariff of the taximeter's order charges. */
public class TariffCounter {

    private final Tariff tariff;

    public TariffCounter(Tariff tariff) {
        this.tariff = tariff;
    }

    public Tariff getTariff() {
        return tariff;
    }

    /** The price of one unit the tariff counts (a minute or a km). */
    public float getPay() {
        return tariff.getPrice();
    }

    @Override
    public String toString() {
        return tariff.getType().getPacketValue() + ": " + getPay();
    }
}
