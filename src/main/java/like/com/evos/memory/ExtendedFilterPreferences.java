/*
 * Holds one maximum radius, fixed when the object is constructed.
 */
package like.com.evos.memory;

public class ExtendedFilterPreferences {

    private final int maxRadius;

    public ExtendedFilterPreferences(int maxRadius) {
        this.maxRadius = maxRadius;
    }

    public int getMaxRadius() {
        return maxRadius;
    }
}
