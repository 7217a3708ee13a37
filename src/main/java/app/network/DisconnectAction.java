/*
 * Calls disconnect on the ConnectionManager given at construction each time a connection state
 * arrives; the state value is ignored, so any emission triggers a disconnect.
 */
package app.network;

import rx.functions.Action1;

import like.com.evos.network.ConnectionManager;
import like.com.evos.network.ConnectionStatesEnum;

public final class DisconnectAction implements Action1<ConnectionStatesEnum> {
    public final ConnectionManager connectionManager;

    public DisconnectAction(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public final void call(ConnectionStatesEnum state) {
        this.connectionManager.disconnect();
    }
}
