/*
 * Checks the zoom each time the camera stops moving and pulls it back when the activity reports
 * that the offline zoom limit is reached.
 */
package app.map.ui.listeners;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import like.com.evos.google_map.ui.MapActivity;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final MapActivity activity;

    public CameraIdleListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraIdle() {
        // Resets the zoom to 17 once the offline zoom limit is reached
        if (activity.isMaxZoomForOfflineAchieved(activity.googleMap.getCameraPosition().zoom)) {
            // moveCamera applies the change at once, without animation.
            activity.googleMap.moveCamera(CameraUpdateFactory.zoomTo(17.0F));
        }
    }
}
