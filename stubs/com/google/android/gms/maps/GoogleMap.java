// Stand-in for the maps library's GoogleMap (Play services, not served): a renderer is not
// rebuilt; it keeps the camera zoom, the traffic flag and the listeners that the app sets; each
// camera change ends with the camera-idle call, as the map's does once the camera stops.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface d_2 {
    }

    public interface e_2 {
    }

    private float zoom;
    private boolean traffic;
    private OnCameraIdleListener idleListener;
    public d_2 mapListener;
    public e_2 interactionListener;

    public CameraPosition getCameraPosition() {
        return new CameraPosition(zoom);
    }

    public void moveCamera(CameraUpdate update) {
        zoom = update.zoom;
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setTrafficEnabled(boolean enabled) {
        traffic = enabled;
    }

    public boolean isTrafficEnabled() {
        return traffic;
    }
}
