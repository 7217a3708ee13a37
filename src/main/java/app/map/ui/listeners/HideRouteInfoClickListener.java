/*
 * Hides the activity's route info panel when clicked.
 */
package app.map.ui.listeners;

import android.view.View;

import like.com.evos.google_map.ui.MapActivity;

public final class HideRouteInfoClickListener implements View.OnClickListener {
    public final MapActivity activity;

    public HideRouteInfoClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // GONE also frees the panel's layout space. Nothing in this listener shows it again.
        activity.routeInfoContainer.setVisibility(View.GONE);
    }
}
