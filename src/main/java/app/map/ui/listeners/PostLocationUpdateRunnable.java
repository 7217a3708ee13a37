/*
 * A single shared, stateless runnable that posts a new LocationUpdateForOtherDevices event to the
 * default EventBus each time it runs.
 */
package app.map.ui.listeners;

import like.com.evos.google_map.bus_events.LocationUpdateForOtherDevices;

public final class PostLocationUpdateRunnable implements Runnable {
    public static final PostLocationUpdateRunnable INSTANCE = new PostLocationUpdateRunnable();

    @Override
    public final void run() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new LocationUpdateForOtherDevices());
    }
}
