/*
 * Lenient number parsing: the input is trimmed, and null or malformed text returns the fallback,
 * so parseInt(" 42 ", 0) is 42 and parseInt("4x", 0) is 0.
 */
package like.com.evos.util;

public final class Utils {

    public static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static float parseFloat(String value, float fallback) {
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
