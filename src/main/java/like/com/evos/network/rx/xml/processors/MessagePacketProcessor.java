package like.com.evos.network.rx.xml.processors;

import com.ximpleware.VTDNav;

import like.com.evos.storage.model.Message;
import like.com.evos.util.Utils;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.rx.xml.parsers.XMLParser;

public class MessagePacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        VTDNav vtd = packet.getVTDNav();
        NetService.getDataSubjects().getMessageSubject().onNext(
                new Message(Utils.parseInt(XMLParser.get(vtd, "id"), 0), XMLParser.get(vtd, "from"), XMLParser.get(vtd, "text")));
    }
}
