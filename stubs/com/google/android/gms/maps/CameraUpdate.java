// Stand-in for the maps library's CameraUpdate (Play services, not served): a zoom to apply.
package com.google.android.gms.maps;

public final class CameraUpdate {
    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
