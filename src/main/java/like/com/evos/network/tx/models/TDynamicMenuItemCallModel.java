/*
 * Request 98 that carries an action code, the part after the semicolon in a DynamicMenuItem
 * string.
 */
package like.com.evos.network.tx.models;

public class TDynamicMenuItemCallModel extends TBaseModel {

    private String actionCode;

    public TDynamicMenuItemCallModel() {
        super(98);
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }
}
