/*
 * Sets the connection state to LOGIN_FAILED; NetService subscribes to that state and disconnects
 * through its DisconnectAction.
 */
package like.com.evos.network.rx.xml.processors;

import like.com.evos.network.ConnectionStatesEnum;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;

public class LoginFailedPacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        NetService.getConnectionManager().setState(ConnectionStatesEnum.LOGIN_FAILED);
    }
}
