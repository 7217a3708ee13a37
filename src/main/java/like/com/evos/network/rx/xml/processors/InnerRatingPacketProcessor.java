package like.com.evos.network.rx.xml.processors;

import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.rx.xml.parsers.XMLParser;

public class InnerRatingPacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        NetService.getDataSubjects().getInnerRatingSubject().onNext(XMLParser.get(packet.getVTDNav(), "rating"));
    }
}
