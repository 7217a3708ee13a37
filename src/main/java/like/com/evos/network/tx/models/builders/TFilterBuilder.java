package like.com.evos.network.tx.models.builders;

import com.google.gson.Gson;

import like.com.evos.network.tx.models.TLoginResponseModel;
import like.com.evos.storage.FunctionalPermissions;
import like.com.evos.storage.FunctionalPermissionsUtils;
import like.com.evos.storage.model.Filters;

public final class TFilterBuilder {

    /** Writes the filters (as JSON, when sendFilters) and the extended filter version the server allows. */
    public static void fill(TLoginResponseModel model, Filters filters, FunctionalPermissions permissions, boolean sendFilters) {
        if (sendFilters) {
            model.setFilters(new Gson().toJson(filters));
        }
        model.setExtendedFilterVersion(FunctionalPermissionsUtils.getServerExtendedFilterVersion(permissions));
    }
}
