package app.ui.listeners;

import k.v.e_2;

import like.com.evos.network.rx.models.ActionResponse;

/**
 * Keeps only responses whose action id equals the one given at construction.
 */
public final class ActionIdFilter implements e_2<ActionResponse, Boolean> {

    public final int actionId;

    public ActionIdFilter(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Boolean call(ActionResponse actionResponse) {
        return actionResponse.getActionId() == actionId;
    }
}
