/*
 * Handles the search entry of the map options menu by recording a search map action and then
 * calling the activity's onSearchRequested().
 */
package app.map.ui.listeners;

import like.com.evos.google_map.ui.MapActivity;
import like.com.evos.util.EventReporter;
import like.com.evos.view.optionsmenu.AbstractMenu;

public final class SearchMenuListener implements AbstractMenu.ChildListener {
    public final MapActivity activity;

    public SearchMenuListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        EventReporter.reportMapAction("search", "");
        activity.onSearchRequested();
    }
}
