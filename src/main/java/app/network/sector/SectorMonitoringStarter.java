package app.network.sector;

import rx.Observable;

import like.com.evos.network.tx.senders.SectorMonitoringSender;

public final class SectorMonitoringStarter implements Observable.OnSubscribe {
    public static final SectorMonitoringStarter INSTANCE = new SectorMonitoringStarter();

    /**
     * The argument is ignored; every call asks the sender to start monitoring.
     */
    @Override
    public final void call(Object obj) {
        SectorMonitoringSender.startMonitoring();
    }
}
