package like.com.evos.google_map.utils;

import android.location.Location;

public final class MapUtil {

    public enum Mode { DIRECTION }

    /** Google's map, or the downloaded offline maps. */
    public enum DrawingProjection { GOOGLE_SPHERICAL_PROJECTION, OFFLINE_PROJECTION }

    /** Newer by over 2 minutes, more accurate, or newer and not less accurate (up to 200 m less from the same provider). */
    public static boolean isLocationBetter(Location location, Location last) {
        if (last == null) {
            return true;
        }
        long newer = location.getTime() - last.getTime();
        float lessAccurate = location.getAccuracy() - last.getAccuracy();
        if (Math.abs(newer) > 120000) {
            return newer > 0;
        }
        return lessAccurate < 0 || newer > 0 && (lessAccurate == 0 || lessAccurate <= 200 && location.getProvider().equals(last.getProvider()));
    }
}
