/*
 * Stops the activity's periodic location check. It is a Runnable so it can be queued, as
 * LocationWaitRunnable does on the UI thread.
 */
package app.map.ui.listeners;

import java.util.concurrent.ScheduledFuture;

import like.com.evos.google_map.ui.MapActivity;

public final class CancelLocationCheckRunnable implements Runnable {
    public final MapActivity activity;

    public CancelLocationCheckRunnable(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ScheduledFuture locationCheckTask = activity.locationCheckTask;
        // The task may not be scheduled yet. cancel(true) also interrupts it if it is running.
        if (locationCheckTask != null) {
            locationCheckTask.cancel(true);
        }
    }
}
