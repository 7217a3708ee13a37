package like.com.evos.memory;

/** What the server allows in the extended filter (packet 87). */
public class ExtendedFilterPreferences {

    private final int maxRadius;

    public ExtendedFilterPreferences(int maxRadius) {
        this.maxRadius = maxRadius;
    }

    public int getMaxRadius() {
        return maxRadius;
    }
}
