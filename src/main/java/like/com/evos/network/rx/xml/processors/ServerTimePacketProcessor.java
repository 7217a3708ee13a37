/*
 * Applies the server's local and UTC time from the packet to the shared ServerTime object and
 * re-emits it. The update method is static so other packet handlers can reuse it.
 */
package like.com.evos.network.rx.xml.processors;

import com.ximpleware.VTDNav;

import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.rx.xml.parsers.ServerTimeXMLParser;
import like.com.evos.time.ServerTime;

import org.joda.time.DateTime;

public class ServerTimePacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);

        updateServerTime(packet.getVTDNav(), this);
    }

    public static void updateServerTime(VTDNav vtd, BaseXMLPacketProcessor processor) {
        DateTime serverTime = ServerTimeXMLParser.getServerTime(vtd);
        DateTime serverTimeUTC = ServerTimeXMLParser.getServerTimeUTC(vtd);
        // Both times are needed. If either is missing, the stored time and its observers stay
        // untouched.
        if (serverTime == null || serverTimeUTC == null) {
            return;
        }
        // The same shared object is updated in place and then re-emitted, so subscribers always
        // receive one instance.
        ServerTime serverTimeObject = NetService.getPreferencesManager().getServerTime();
        serverTimeObject.updateServerTime(serverTime, serverTimeUTC);

        NetService.getPreferencesManager().getServerTimeObserver().onNext(serverTimeObject);
    }

}
