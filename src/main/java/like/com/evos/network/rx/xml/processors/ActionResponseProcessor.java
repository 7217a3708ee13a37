package like.com.evos.network.rx.xml.processors;

import com.ximpleware.VTDNav;

import like.com.evos.network.rx.models.ActionResponse;
import like.com.evos.util.Utils;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.rx.xml.parsers.XMLParser;

public class ActionResponseProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        VTDNav vtd = packet.getVTDNav();
        NetService.getDataSubjects().getActionResponseSubject().onNext(
                new ActionResponse(Utils.parseInt(XMLParser.get(vtd, "actionId"), 0), XMLParser.get(vtd, "message")));
    }
}
