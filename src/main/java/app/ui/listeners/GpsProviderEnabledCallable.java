/*
 * Callable that reports whether NetService's GPS communicator currently has its provider enabled;
 * a shared stateless instance is provided.
 */
package app.ui.listeners;

import java.util.concurrent.Callable;

import like.com.evos.network.impl.NetService;

public final class GpsProviderEnabledCallable implements Callable<Boolean> {

    public static final GpsProviderEnabledCallable instance = new GpsProviderEnabledCallable();

    @Override
    public final Boolean call() {
        return NetService.getGpsCommunicator().isProviderEnabled();
    }
}
