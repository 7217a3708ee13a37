// Stand-in for the maps library's GoogleMap (Play services, not served): a renderer is not
// rebuilt; it keeps the camera zoom and the traffic flag that the app sets and reads.
package c.c.a.b.h;

public class c_2 {
    public interface c_3 {
        void onCameraIdle();
    }

    public interface d_2 {
    }

    public interface e_2 {
    }

    private float zoom;
    private boolean traffic;

    public float e() {
        return zoom;
    }

    public void c(b_2 update) {
        zoom = update.zoom;
    }

    public void i(boolean enabled) {
        traffic = enabled;
    }

    public boolean isTrafficEnabled() {
        return traffic;
    }
}
