package app.network;

import app.common.logging.core.Logger;
import k.v.b_2;

public final class ConnectionStateLogger implements b_2 {
    public static final ConnectionStateLogger INSTANCE = new ConnectionStateLogger();

    /**
     * Ignores the value passed in; every call makes the same log call.
     */
    @Override
    public final void call(Object obj) {
        Logger.log(6);
    }
}
