package like.com.evos.network.rx.xml.processors;

import com.ximpleware.VTDNav;

import like.com.evos.network.ConnectionStatesEnum;
import like.com.evos.storage.FunctionalPermissions;
import like.com.evos.storage.ReceivedPreferences;
import like.com.evos.util.Utils;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.rx.xml.parsers.XMLParser;

public class LoginSuccessPacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        VTDNav vtd = packet.getVTDNav();
        ReceivedPreferences preferences = NetService.getPreferencesManager().getReceivedPreferences();
        preferences.setFunctionalPermissions(new FunctionalPermissions(Utils.parseInt(XMLParser.get(vtd, "permissions"), 0),
                Utils.parseInt(XMLParser.get(vtd, "extendedFilterVersion"), 0)));
        preferences.setDispatcherPhones(XMLParser.getAll(vtd, "dispatcherPhone").toArray(new String[0]));
        NetService.getDataSubjects().getReceivedPreferencesSubject().onNext(preferences);
        // Sector monitoring starts with this state (NetService).
        NetService.getConnectionManager().setState(ConnectionStatesEnum.CONNECTED);
    }
}
