/*
 * RxJava mapping step that ignores its Boolean input and returns network settings loaded from a
 * new NetworkSettingsPersistentStorage on each call.
 */
package app.ui.listeners;

import rx.functions.Func1;

import like.com.evos.network.NetworkSettings;
import like.com.evos.storage.NetworkSettingsPersistentStorage;

public final class LoadNetworkSettingsFunc implements Func1<Boolean, NetworkSettings> {

    public static final LoadNetworkSettingsFunc instance = new LoadNetworkSettingsFunc();

    @Override
    public final NetworkSettings call(Boolean nothing) {
        return new NetworkSettingsPersistentStorage().load();
    }
}
