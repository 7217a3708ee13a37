package app.network;

import rx.functions.Action1;

import like.com.evos.network.ConnectionManager;

public final class DisconnectAction implements Action1 {
    public final ConnectionManager connectionManager;

    public DisconnectAction(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * The passed value is ignored; every call disconnects the held connection manager.
     */
    @Override
    public final void call(Object obj) {
        this.connectionManager.disconnect();
    }
}
