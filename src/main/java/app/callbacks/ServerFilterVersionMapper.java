/*
 * An Rx mapper that turns each received preferences object into the server's extended filter
 * version. It does this by passing the object's functional permissions to
 * FunctionalPermissionsUtils, and its shared INSTANCE holds no state.
 */
package app.callbacks;

import rx.functions.Func1;

import like.com.evos.storage.FunctionalPermissionsUtils;
import like.com.evos.storage.ReceivedPreferences;

public final class ServerFilterVersionMapper implements Func1<ReceivedPreferences, Integer> {
    public static final ServerFilterVersionMapper INSTANCE = new ServerFilterVersionMapper();

    @Override
    public final Integer call(ReceivedPreferences receivedPreferences) {
        return FunctionalPermissionsUtils.getServerExtendedFilterVersion(receivedPreferences.getFunctionalPermissions());
    }
}
