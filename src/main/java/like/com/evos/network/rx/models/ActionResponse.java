package like.com.evos.network.rx.models;

/** The server's answer (packet 99) to a dynamic menu item call with this action id. */
public class ActionResponse {

    private final int actionId;
    private final String message;

    public ActionResponse(int actionId, String message) {
        this.actionId = actionId;
        this.message = message;
    }

    public int getActionId() {
        return actionId;
    }

    public String getMessage() {
        return message;
    }
}
