// Stand-in for the maps library's CameraPosition (Play services, not served): its zoom only.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final float zoom;

    public CameraPosition(float zoom) {
        this.zoom = zoom;
    }
}
