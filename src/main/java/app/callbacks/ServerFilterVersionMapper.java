package app.callbacks;

import k.v.e_2;

import like.com.evos.storage.FunctionalPermissionsUtils;
import like.com.evos.storage.ReceivedPreferences;

public final class ServerFilterVersionMapper implements e_2 {
    public static final ServerFilterVersionMapper INSTANCE = new ServerFilterVersionMapper();

    @Override
    public final Object call(Object receivedPreferences) {
        // Reads the server extended filter version from these preferences' functional permissions.
        // A null argument throws NullPointerException.
        ReceivedPreferences receivedPreferences2 = (ReceivedPreferences) receivedPreferences;
        return FunctionalPermissionsUtils.getServerExtendedFilterVersion(receivedPreferences2.getFunctionalPermissions());
    }
}
