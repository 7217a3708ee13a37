package like.com.evos.storage.legacy;

import android.content.Context;
import android.content.Intent;

import like.com.evos.network.impl.NetService;
import like.com.evos.view.MTCAApplication;

/** Applies newly stored network settings: the service reconnects with them. */
public class NetworkSettingsUpdater {

    public void update() {
        Context context = MTCAApplication.getApplication();
        Intent intent = new Intent(context, NetService.class);
        context.stopService(intent);
        context.startForegroundService(intent);
    }
}
