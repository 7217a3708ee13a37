/*
 * Handles the direction entry of the map options menu: it records a map action event, then opens
 * the direction menu screen.
 */
package app.map.ui.listeners;

import android.content.Intent;

import like.com.evos.google_map.menu.list_menu.MapDirectionMenuActivity;
import like.com.evos.google_map.ui.MapActivity;
import like.com.evos.util.EventReporter;
import like.com.evos.view.optionsmenu.AbstractMenu;

public final class DirectionMenuListener implements AbstractMenu.ChildListener {
    public final MapActivity activity;

    public DirectionMenuListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // The event is reported before the screen opens. The empty second argument carries no
        // value for this action.
        EventReporter.reportMapAction("direction", "");
        activity.startActivity(new Intent(activity, MapDirectionMenuActivity.class));
    }
}
