package app.callbacks;

import rx.functions.Func1;

import like.com.evos.storage.FunctionalPermissionsUtils;
import like.com.evos.storage.ReceivedPreferences;

public final class ServerFilterVersionMapper implements Func1 {
    public static final ServerFilterVersionMapper INSTANCE = new ServerFilterVersionMapper();

    @Override
    public final Object call(Object receivedPreferences) {
        // Reads the server extended filter version from these preferences' functional permissions.
        // A null argument throws NullPointerException.
        ReceivedPreferences receivedPreferences2 = (ReceivedPreferences) receivedPreferences;
        return FunctionalPermissionsUtils.getServerExtendedFilterVersion(receivedPreferences2.getFunctionalPermissions());
    }
}
