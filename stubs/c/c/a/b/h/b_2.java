// Stand-in for the maps library's CameraUpdateFactory and CameraUpdate (Play services, not served).
package c.c.a.b.h;

public final class b_2 {
    final float zoom;

    private b_2(float zoom) {
        this.zoom = zoom;
    }

    public static b_2 j(float zoom) {
        return new b_2(zoom);
    }
}
