package like.com.evos.network.rx.xml.processors;

import like.com.evos.storage.model.Message;
import like.com.evos.util.Utils;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;

public class MessagePacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        NetService.getDataSubjects().getMessageSubject().onNext(
                new Message(Utils.parseInt(get(packet, "id"), 0), get(packet, "from"), get(packet, "text")));
    }
}
