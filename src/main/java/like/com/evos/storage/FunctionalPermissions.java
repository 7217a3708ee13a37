package like.com.evos.storage;

/** The functions the server allows (bits, read by FunctionalPermissionsUtils) and its extended filter version. */
public class FunctionalPermissions {

    final int permissions;
    final int extendedFilterVersion;

    public FunctionalPermissions(int permissions, int extendedFilterVersion) {
        this.permissions = permissions;
        this.extendedFilterVersion = extendedFilterVersion;
    }
}
