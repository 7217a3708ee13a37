package like.com.evos.network.tx.senders;

import c.a.a.a.a_2;

public final class SectorMonitoringSender {

    /** Asks the server for balance and drivers per sector (packet 65). */
    public static void startMonitoring() {
        a_2.p(64);
    }
}
