package app.map.ui.listeners;

import like.com.evos.google_map.ui.MapActivity;

/**
 * Checks the zoom every time the camera stops moving.
 */
public final class CameraIdleListener implements c.c.a.b.h.c_2.c_3 {
    public final MapActivity activity;

    public CameraIdleListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraIdle() {
        // Resets the zoom to 17 once the offline zoom limit is reached
        if (activity.isMaxZoomForOfflineAchieved(activity.googleMap.e())) {
            activity.googleMap.c(c.c.a.b.h.b_2.j(17.0F));
        }
    }
}
