/*
 * Handles the other-functions entry of the map options menu: it records a settings map action,
 * then opens the other-functions menu screen.
 */
package app.map.ui.listeners;

import android.content.Intent;

import like.com.evos.google_map.menu.MapOtherFunctionsMenuActivity;
import like.com.evos.google_map.ui.MapActivity;
import like.com.evos.util.EventReporter;
import like.com.evos.view.optionsmenu.AbstractMenu;

public final class OtherFunctionsMenuListener implements AbstractMenu.ChildListener {
    public final MapActivity activity;

    public OtherFunctionsMenuListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        EventReporter.reportMapAction("settings", "");
        // The intent is explicit, so only that activity class is started.
        activity.startActivity(new Intent(activity, MapOtherFunctionsMenuActivity.class));
    }
}
