package like.com.evos.network.tx.models;

/** A message to the dispatcher ("0") or to a driver's login. */
public class TMessageModel extends TBaseModel {

    private String addresseeLogin;
    private String message;

    public TMessageModel() {
        super(12);
    }

    public void setAddresseeLogin(String addresseeLogin) {
        this.addresseeLogin = addresseeLogin;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
