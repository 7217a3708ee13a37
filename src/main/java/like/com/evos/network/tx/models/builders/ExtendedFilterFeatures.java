/*
 * Lists extended-filter features with the lowest extended filter version each needs; for example,
 * the delivery radius feature needs version 2.
 */
package like.com.evos.network.tx.models.builders;

public final class ExtendedFilterFeatures {

    public enum GlobalFeatures {
        DELIVERY_RADIUS(2);

        private final int minimumVersion;

        GlobalFeatures(int minimumVersion) {
            this.minimumVersion = minimumVersion;
        }

        public int getMinimumVersion() {
            return minimumVersion;
        }
    }
}
