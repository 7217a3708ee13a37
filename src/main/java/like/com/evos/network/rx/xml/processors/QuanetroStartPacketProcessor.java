/*
 * Handles the taximeter start packet. When the packet's value reads Success, it refills the shared
 * TariffManager singleton with the parsed tariffs, minimum, order number, name and rounding. It
 * also builds a fresh ConditionManager and publishes both wrapped in TaximeterData. Any other
 * value publishes a server error carrying the server's message and value. A parsing exception
 * publishes an error of type UNKNOWN instead.
 */
package like.com.evos.network.rx.xml.processors;

import android.util.Log;

import com.ximpleware.VTDNav;

import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.rx.xml.parsers.TaximeterXmlParser;
import like.com.evos.taximeter.model.TaximeterData;
import like.com.evos.taximeter.model.conditions.ConditionManager;
import like.com.evos.taximeter.model.tariffs.TariffFactory;
import like.com.evos.taximeter.model.tariffs.TariffManager;

public class QuanetroStartPacketProcessor extends BaseXMLPacketProcessor {
    /**
     * Possible results of the start packet; only the Success name is compared, and any other value
     * takes the server-error branch.
     */
    public enum Value {
        Success,
        Unavailable,
        NotApplicableOrder,
        NotSupportedTariffAlgorythm
    }

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        VTDNav vtd = packet.getVTDNav();

        // The match ignores case, so "success" and "SUCCESS" both take this branch.
        if (Value.Success.toString().equalsIgnoreCase(TaximeterXmlParser.getValue(vtd))) {
            try {
                // The factory starts with a zero minimum for cost, time and distance. It is passed
                // to the tariff and condition parsers and read back after the tariffs are parsed.
                TariffFactory tariffFactory = new TariffFactory(new TariffManager.Minimum(0F, 0F, 0F));

                TariffManager quanetroManager = TariffManager.getInstance();
                // The manager is a process-wide singleton, so it is cleared first to keep the
                // previous order's tariffs out of the new list.
                quanetroManager.clearTariffs();
                quanetroManager.addAllTariffs(TaximeterXmlParser.getTariffs(vtd, tariffFactory));

                // Read only after getTariffs has run through the same factory, so it holds
                // whatever that parsing stored, or the zeros set above.
                TariffManager.Minimum minimum = tariffFactory.getMinimum();
                quanetroManager.setMinimum(minimum.getCost(), minimum.getTime(), minimum.getDistance());

                quanetroManager.setOrderNumber(TaximeterXmlParser.getStartOrderId(vtd));
                quanetroManager.setName(TaximeterXmlParser.getTariffsName(vtd));
                quanetroManager.setRound(TaximeterXmlParser.getRound(vtd));

                final ConditionManager conditionManager = new ConditionManager();
                conditionManager.addAllConditions(TaximeterXmlParser.getConditions(vtd, tariffFactory));

                NetService.getDataSubjects().getQuanetroDataSubject().onNext(new TaximeterData(quanetroManager, conditionManager));
            } catch (Exception caught) {
                Log.e(QuanetroStartPacketProcessor.class.getSimpleName(), caught.toString());

                NetService.getDataSubjects().getQuanetroDataSubject().onNext(new TaximeterData(caught, TaximeterData.ErrorType.UNKNOWN));
            }
        } else {
            NetService.getDataSubjects().getQuanetroDataSubject().onNext(
                    new TaximeterData(
                            TaximeterData.ErrorType.SERVER,
                            TaximeterXmlParser.getServerMsg(vtd),
                            TaximeterXmlParser.getServerValue(vtd)
                    )
            );
        }
    }

    /**
     * Ties each tariff kind to the text used for it in packets, for example QUANETRO to
     * "Quanetro".
     */
    public enum TariffType {
        TIME("Time"), QUANETRO("Quanetro");

        private final String packetValue;

        TariffType(String packetValue) {
            this.packetValue = packetValue;
        }

        public String getPacketValue() {
            return packetValue;
        }
    }
}
