/*
 * Reads a FunctionalPermissions. Each menu check tests one bit of the permissions mask, and the
 * filter version is returned as stored.
 */
package like.com.evos.storage;

public final class FunctionalPermissionsUtils {

    /**
     * These are separate bits. For example, a mask of 5 enables calling the dispatcher and sending
     * a message but not sending go-home.
     */
    private static final int CALL_DISPATCHER = 1;
    private static final int SEND_GO_HOME = 2;
    private static final int SEND_MESSAGE = 4;

    public static Integer getServerExtendedFilterVersion(FunctionalPermissions permissions) {
        return permissions.extendedFilterVersion;
    }

    public static boolean isMenuItemEnabledCallDispatcher(FunctionalPermissions permissions) {
        return (permissions.permissions & CALL_DISPATCHER) != 0;
    }

    public static boolean isMenuItemEnabledSendGoHome(FunctionalPermissions permissions) {
        return (permissions.permissions & SEND_GO_HOME) != 0;
    }

    public static boolean isMenuItemEnabledSendMessage(FunctionalPermissions permissions) {
        return (permissions.permissions & SEND_MESSAGE) != 0;
    }
}
