/*
 * Stores the server's login variant, null when missing, and then moves to AUTHORIZING_CLIENT. The
 * variant is stored first so it is in place when the state's subscribers build and send the login
 * response.
 */
package like.com.evos.network.rx.xml.processors;

import like.com.evos.network.ConnectionStatesEnum;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;

public class LoginRequestPacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        NetService.getTransientStorage().getCryptoBlockStorage().setLoginVariantClasses(get(packet, "loginVariant"));
        // The login response follows this state (NetService).
        NetService.getConnectionManager().setState(ConnectionStatesEnum.AUTHORIZING_CLIENT);
    }
}
