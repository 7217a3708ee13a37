/*
 * Turns the stored Filters into a login response: a model is built from the current network
 * settings, then filled in place with the filters and the received functional permissions.
 */
package app.network.login;

import rx.functions.Func1;

import like.com.evos.network.impl.NetService;
import like.com.evos.network.tx.models.TLoginResponseModel;
import like.com.evos.network.tx.models.builders.TFilterBuilder;
import like.com.evos.network.tx.models.builders.TLoginResponseModelBuilder;
import like.com.evos.storage.model.Filters;

public final class LoginResponseBuilder implements Func1<Filters, TLoginResponseModel> {
    public static final LoginResponseBuilder INSTANCE = new LoginResponseBuilder();

    @Override
    public final TLoginResponseModel call(Filters filters) {
        TLoginResponseModel build = TLoginResponseModelBuilder.build(NetService.getTransientStorage().getNetworkSettings());
        // fill mutates build, so it must follow the builder call; the object returned is that same
        // model.
        TFilterBuilder.fill(build, filters, NetService.getPreferencesManager().getReceivedPreferences().getFunctionalPermissions(), true);
        return build;
    }
}
