package like.com.evos.storage;

/** The login variant that the server's login request (or a key change, packet 72) gave. */
public class CryptoBlockStorage {

    private volatile String loginVariantClasses;

    public String getLoginVariantClasses() {
        return loginVariantClasses;
    }

    public void setLoginVariantClasses(String loginVariantClasses) {
        this.loginVariantClasses = loginVariantClasses;
    }
}
