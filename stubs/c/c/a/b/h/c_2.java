// Stand-in for the maps library's GoogleMap (Play services, not served): a renderer is not
// rebuilt; it keeps the camera zoom, the traffic flag and the listeners that the app sets; each
// camera change ends with the camera-idle call, as the map's does once the camera stops.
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
    public c_3 idleListener;
    public d_2 mapListener;
    public e_2 interactionListener;

    public float e() {
        return zoom;
    }

    public void c(b_2 update) {
        zoom = update.zoom;
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    public void i(boolean enabled) {
        traffic = enabled;
    }

    public boolean isTrafficEnabled() {
        return traffic;
    }
}
