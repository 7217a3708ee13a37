/*
 * Applies received preferences to the message menu by enabling or disabling its four rows. The
 * first three rows follow the functional permissions, and the fourth depends on dispatcher phones
 * being present.
 */
package app.ui.listeners;

import rx.functions.Action1;

import like.com.evos.storage.FunctionalPermissions;
import like.com.evos.storage.FunctionalPermissionsUtils;
import like.com.evos.storage.ReceivedPreferences;
import like.com.evos.view.impl.MessageCommunicationMenuActivity;

public final class MessageCommunicationPermissionsAction implements Action1<ReceivedPreferences> {

    public final MessageCommunicationMenuActivity activity;

    public MessageCommunicationPermissionsAction(MessageCommunicationMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(ReceivedPreferences receivedPreferences) {
        final FunctionalPermissions functionalPermissions = receivedPreferences.getFunctionalPermissions();

        // Rows are addressed by fixed index, so the adapter must keep this order: 0 call
        // dispatcher, 1 send go home, 2 send message, 3 dispatcher phones.
        activity.adapter.setIsEnabled(0, FunctionalPermissionsUtils.isMenuItemEnabledCallDispatcher(functionalPermissions));
        activity.adapter.setIsEnabled(1, FunctionalPermissionsUtils.isMenuItemEnabledSendGoHome(functionalPermissions));
        activity.adapter.setIsEnabled(2, FunctionalPermissionsUtils.isMenuItemEnabledSendMessage(functionalPermissions));
        // A null or empty phone array disables the fourth row.
        activity.adapter.setIsEnabled(3, receivedPreferences.getDispatcherPhones() != null && receivedPreferences.getDispatcherPhones().length != 0);
    }
}
