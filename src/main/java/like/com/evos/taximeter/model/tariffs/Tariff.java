/*
 * An immutable tariff: its packet type, its unit price and whether it is the minimum fare.
 * TariffFactory sets the minimum flag when the packet fields carry minutes and km after the price.
 */
package like.com.evos.taximeter.model.tariffs;

import like.com.evos.network.rx.xml.processors.QuanetroStartPacketProcessor.TariffType;

public class Tariff {

    private final TariffType type;
    private final float price;
    private final boolean isMinimum;

    public Tariff(TariffType type, float price, boolean isMinimum) {
        this.type = type;
        this.price = price;
        this.isMinimum = isMinimum;
    }

    public TariffType getType() {
        return type;
    }

    public float getPrice() {
        return price;
    }

    public boolean getIsMinimum() {
        return isMinimum;
    }
}
