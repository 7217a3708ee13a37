/*
 * Fills the shared received preferences from the login success packet, publishes them, and only
 * then sets CONNECTED. Permissions and extendedFilterVersion default to 0 when missing or
 * unreadable. Dispatcher phones and dynamic menu items keep document order, and each menu item is
 * built from its text.
 */
package like.com.evos.network.rx.xml.processors;

import like.com.evos.network.ConnectionStatesEnum;
import like.com.evos.storage.DynamicMenuItem;
import like.com.evos.storage.FunctionalPermissions;
import like.com.evos.storage.ReceivedPreferences;
import like.com.evos.util.Utils;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;

public class LoginSuccessPacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        ReceivedPreferences preferences = NetService.getPreferencesManager().getReceivedPreferences();
        preferences.setFunctionalPermissions(new FunctionalPermissions(Utils.parseInt(get(packet, "permissions"), 0),
                Utils.parseInt(get(packet, "extendedFilterVersion"), 0)));
        preferences.setDispatcherPhones(getAll(packet, "dispatcherPhone").toArray(new String[0]));
        preferences.setDynamicMenuItems(getAll(packet, "dynamicMenuItem").stream().map(DynamicMenuItem::new).toArray(DynamicMenuItem[]::new));
        // This is published before CONNECTED is set, so code reacting to CONNECTED can rely on the
        // preferences already being filled.
        NetService.getDataSubjects().getReceivedPreferencesSubject().onNext(preferences);
        // Sector monitoring starts with this state (NetService).
        NetService.getConnectionManager().setState(ConnectionStatesEnum.CONNECTED);
    }
}
