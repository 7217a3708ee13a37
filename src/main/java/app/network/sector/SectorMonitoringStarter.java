/*
 * Observable source whose subscription starts sector monitoring; each subscribe calls
 * startMonitoring once, and this code emits no item, completion or error to the subscriber.
 */
package app.network.sector;

import rx.Observable;
import rx.Subscriber;

import like.com.evos.network.tx.senders.SectorMonitoringSender;

public final class SectorMonitoringStarter implements Observable.OnSubscribe<Object> {
    public static final SectorMonitoringStarter INSTANCE = new SectorMonitoringStarter();

    @Override
    public final void call(Subscriber<? super Object> subscriber) {
        SectorMonitoringSender.startMonitoring();
    }
}
