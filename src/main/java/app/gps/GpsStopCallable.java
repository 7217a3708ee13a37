package app.gps;

import java.util.concurrent.Callable;

import like.com.evos.gps.GPSCommunicator;

/**
 * Calling stops the communicator; the result is always true, never a report of whether the stop
 * worked.
 */
public final class GpsStopCallable implements Callable {
    public final GPSCommunicator gpsCommunicator;

    public GpsStopCallable(GPSCommunicator gPSCommunicator) {
        this.gpsCommunicator = gPSCommunicator;
    }

    @Override
    public final Object call() {
        this.gpsCommunicator.stop();
        return Boolean.valueOf(true);
    }
}
