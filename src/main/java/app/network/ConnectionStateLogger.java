/*
 * Singleton action that logs once for each connection state it receives; the state is not passed
 * on, only the fixed argument 6.
 */
package app.network;

import app.common.logging.core.Logger;
import like.com.evos.network.ConnectionStatesEnum;
import rx.functions.Action1;

public final class ConnectionStateLogger implements Action1<ConnectionStatesEnum> {
    public static final ConnectionStateLogger INSTANCE = new ConnectionStateLogger();

    @Override
    public final void call(ConnectionStatesEnum state) {
        Logger.log(6);
    }
}
