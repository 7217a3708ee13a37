/*
 * Action that promotes the NetService given at construction to the foreground with each
 * Notification it receives.
 */
package app.network.service;

import android.app.Notification;

import rx.functions.Action1;

import like.com.evos.network.impl.NetService;

public final class ForegroundNotifier implements Action1<Notification> {
    public final NetService netService;

    public ForegroundNotifier(NetService netService) {
        this.netService = netService;
    }

    @Override
    public final void call(Notification notification) {
        // Every call passes the same id, 1, so a later notification targets the one shown earlier.
        this.netService.startForeground(1, notification);
    }
}
