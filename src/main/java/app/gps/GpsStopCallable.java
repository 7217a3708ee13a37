/*
 * Wraps a GPSCommunicator stop so it can run as a Callable; call stops the communicator and
 * reports true once stop returns.
 */
package app.gps;

import java.util.concurrent.Callable;

import like.com.evos.gps.GPSCommunicator;

public final class GpsStopCallable implements Callable<Boolean> {
    public final GPSCommunicator gpsCommunicator;

    public GpsStopCallable(GPSCommunicator gpsCommunicator) {
        this.gpsCommunicator = gpsCommunicator;
    }

    @Override
    public final Boolean call() {
        this.gpsCommunicator.stop();
        return true;
    }
}
