package app.network.sector;

import k.j_2;

import like.com.evos.network.tx.senders.SectorMonitoringSender;

public final class SectorMonitoringStarter implements j_2.a_2 {
    public static final SectorMonitoringStarter INSTANCE = new SectorMonitoringStarter();

    /**
     * The argument is ignored; every call asks the sender to start monitoring.
     */
    @Override
    public final void call(Object obj) {
        SectorMonitoringSender.startMonitoring();
    }
}
