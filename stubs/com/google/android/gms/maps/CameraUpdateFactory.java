// Stand-in for the maps library's CameraUpdateFactory (Play services, not served).
package com.google.android.gms.maps;

public final class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom);
    }
}
