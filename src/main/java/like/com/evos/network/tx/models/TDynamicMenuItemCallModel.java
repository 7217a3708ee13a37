package like.com.evos.network.tx.models;

/** Calls a menu item the server defined (answered by packet 99). */
public class TDynamicMenuItemCallModel extends TBaseModel {

    private String actionCode;

    public TDynamicMenuItemCallModel() {
        super(98);
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }
}
