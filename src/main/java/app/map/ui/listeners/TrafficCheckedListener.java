/*
 * Turns the traffic layer on or off from a compound button, but only while the activity draws with
 * the Google spherical projection. Otherwise it shows a toast.
 */
package app.map.ui.listeners;

import android.widget.CompoundButton;
import android.widget.Toast;

import like.com.evos.R;
import like.com.evos.google_map.ui.MapActivity;
import like.com.evos.google_map.utils.MapUtil;
import like.com.evos.util.EventReporter;

public final class TrafficCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MapActivity activity;

    public TrafficCheckedListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The toggle is reported before the projection check, so toggles that have no effect are
        // recorded too.
        EventReporter.reportMapAction("traffic", Boolean.toString(isChecked));
        // Traffic is only available with the Google spherical projection
        if (activity.projection == MapUtil.DrawingProjection.GOOGLE_SPHERICAL_PROJECTION) {
            activity.googleMap.setTrafficEnabled(isChecked);
        } else {
            // The map's traffic setting is left unchanged in this branch. The toast uses the
            // application context.
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.toast_traffic_unavailable), Toast.LENGTH_SHORT).show();
        }
    }
}
