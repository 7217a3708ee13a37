/*
 * Wraps a sector name in a request 16 model, with no check on the name.
 */
package like.com.evos.network.tx.models.builders;

import like.com.evos.network.tx.models.TStandInSectorModel;

public final class TStandInSectorModelBuilder {

    public static TStandInSectorModel build(String sector) {
        return new TStandInSectorModel(sector);
    }
}
