/*
 * Starts a login response with only the login from the settings. The filters and the filter
 * version stay null until TFilterBuilder.fill sets them.
 */
package like.com.evos.network.tx.models.builders;

import like.com.evos.network.NetworkSettings;
import like.com.evos.network.tx.models.TLoginResponseModel;

public final class TLoginResponseModelBuilder {

    public static TLoginResponseModel build(NetworkSettings settings) {
        TLoginResponseModel model = new TLoginResponseModel();
        model.setLogin(settings.getLogin());
        return model;
    }
}
