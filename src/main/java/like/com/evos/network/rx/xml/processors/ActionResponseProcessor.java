/*
 * Publishes the action response as an ActionResponse. actionId is 0 when missing or unreadable,
 * the default passed to Utils.parseInt, and the message is its raw text or null.
 */
package like.com.evos.network.rx.xml.processors;

import like.com.evos.network.rx.models.ActionResponse;
import like.com.evos.util.Utils;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;

public class ActionResponseProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        NetService.getDataSubjects().getActionResponseSubject().onNext(
                new ActionResponse(Utils.parseInt(get(packet, "actionId"), 0), get(packet, "message")));
    }
}
