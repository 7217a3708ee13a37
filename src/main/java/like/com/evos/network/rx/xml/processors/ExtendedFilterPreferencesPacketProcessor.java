/*
 * Publishes new extended filter preferences built from the packet's maxRadius, which becomes 0
 * when missing or unreadable, the default passed to Utils.parseInt.
 */
package like.com.evos.network.rx.xml.processors;

import like.com.evos.memory.ExtendedFilterPreferences;
import like.com.evos.util.Utils;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;

public class ExtendedFilterPreferencesPacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        NetService.getDataSubjects().getExtendedFilterPreferencesSubject().onNext(
                new ExtendedFilterPreferences(Utils.parseInt(get(packet, "maxRadius"), 0)));
    }
}
