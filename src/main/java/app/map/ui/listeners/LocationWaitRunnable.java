/*
 * Runs one round of a repeated wait for the device location before a route action. When a drawing
 * position exists, it runs the action and cancels the check. Otherwise it counts rounds in the
 * activity's shared counter: on one round it asks other devices for a location, and on a later
 * round it gives up.
 */
package app.map.ui.listeners;

import like.com.evos.google_map.ui.MapActivity;

public final class LocationWaitRunnable implements Runnable {
    public final MapActivity activity;
    public final Runnable action;

    public LocationWaitRunnable(MapActivity activity, Runnable action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        if (activity.getMapCache().extractCurrentLatLngForDrawing() != null) {
            // The action and then the cancel are both queued on the UI thread, in this order.
            activity.runOnUiThread(action);
            activity.runOnUiThread(new CancelLocationCheckRunnable(activity));
        } else {
            // On the 12th check other devices are asked for a location, on the 15th the wait ends
            if (activity.counter == 12) {
                activity.runOnUiThread(PostLocationUpdateRunnable.INSTANCE);
            }
            int counter = activity.counter;
            // Trace: a call that sees 12 posts the event and stores 13. A call that sees 15 stores
            // nothing and queues RouteTimeoutRunnable, which cancels the task.
            if (counter == 15) {
                // On this path the action is null-checked before it is queued.
                if (action != null) {
                    activity.runOnUiThread(action);
                }
                activity.runOnUiThread(new RouteTimeoutRunnable(activity, action));
            } else {
                counter++;
                activity.counter = counter;
            }
        }
    }
}
