/*
 * Ends the wait for a location. It warns the user that the route will be shown without a location,
 * then stops the periodic check.
 */
package app.map.ui.listeners;

import android.widget.Toast;

import java.util.concurrent.ScheduledFuture;

import like.com.evos.R;
import like.com.evos.google_map.ui.MapActivity;

public final class RouteTimeoutRunnable implements Runnable {
    public final MapActivity activity;
    public final Runnable action;

    public RouteTimeoutRunnable(MapActivity activity, Runnable action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        // The toast appears only if there is still no drawing position and a route action was
        // given.
        if (activity.getMapCache().extractCurrentLatLngForDrawing() == null && action != null) {
            Toast.makeText(activity, activity.getString(R.string.title_toast_route_will_show_without_location), Toast.LENGTH_LONG).show();
        }
        ScheduledFuture locationCheckTask = activity.locationCheckTask;
        // The task is cancelled even when no toast is shown. The null check covers a task that was
        // never scheduled.
        if (locationCheckTask != null) {
            locationCheckTask.cancel(true);
        }
    }
}
