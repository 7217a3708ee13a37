/*
 * RxJava action that runs a NetworkSettingsUpdater update on every value it receives, whether the
 * Boolean is true or false.
 */
package app.ui.listeners;

import rx.functions.Action1;

import like.com.evos.storage.legacy.NetworkSettingsUpdater;

public final class UpdateNetworkSettingsAction implements Action1<Boolean> {

    public static final UpdateNetworkSettingsAction instance = new UpdateNetworkSettingsAction();

    @Override
    public final void call(Boolean success) {
        new NetworkSettingsUpdater().update();
    }
}
