/*
 * Turns a received message packet into a Message built from its id, from and text values and
 * publishes it on the shared message subject; a packet without an id publishes null instead.
 */
package like.com.evos.network.rx.xml.processors;

import like.com.evos.storage.model.Message;
import like.com.evos.util.Utils;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;

public class MessagePacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        String id = get(packet, "id");
        NetService.getDataSubjects().getMessageSubject().onNext(
                id == null ? null : new Message(Utils.parseInt(id, 0), get(packet, "from"), get(packet, "text")));
    }
}
