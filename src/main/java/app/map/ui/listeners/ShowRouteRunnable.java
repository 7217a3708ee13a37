/*
 * Defers showing a route described by an intent.
 */
package app.map.ui.listeners;

import android.content.Intent;

import like.com.evos.google_map.ui.MapActivity;

public final class ShowRouteRunnable implements Runnable {
    public final MapActivity activity;
    public final Intent intent;

    public ShowRouteRunnable(MapActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The extras are read at run time. getExtras() returns null for an intent without extras.
        activity.showRoute(intent.getExtras());
    }
}
