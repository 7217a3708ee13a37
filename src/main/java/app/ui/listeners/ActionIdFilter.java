/*
 * Predicate for an RxJava filter that lets through only ActionResponse values whose action id
 * equals the id given at construction.
 */
package app.ui.listeners;

import rx.functions.Func1;

import like.com.evos.network.rx.models.ActionResponse;

public final class ActionIdFilter implements Func1<ActionResponse, Boolean> {

    public final int actionId;

    public ActionIdFilter(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Boolean call(ActionResponse actionResponse) {
        return actionResponse.getActionId() == actionId;
    }
}
