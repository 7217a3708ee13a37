/*
 * Publishes the packet's state text on the idle state subject; a packet without a state child
 * publishes null.
 */
package like.com.evos.network.rx.xml.processors;

import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;

public class IdleStatePacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        NetService.getDataSubjects().getIdleStateSubject().onNext(get(packet, "state"));
    }
}
