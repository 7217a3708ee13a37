/*
 * Handles the order-finish packet: after the base processing it reads the finished order id from
 * the XML and publishes it, possibly null, to the subscribers of the finish-order subject.
 */
package like.com.evos.network.rx.xml.processors;

import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.rx.xml.parsers.TaximeterXmlParser;

public class QuanetroFinishPacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);

        final Integer stopOrderId = TaximeterXmlParser.getFinishOrderId(packet.getVTDNav());
        NetService.getDataSubjects().getQuanetroFinishOrderId().onNext(stopOrderId);
    }

}
