package like.com.evos.network.tx.senders;

import like.com.evos.network.impl.SocketWriter;

public final class SectorMonitoringSender {

    /** Asks the server for balance and drivers per sector (packet 65). */
    public static void startMonitoring() {
        SocketWriter.addEmptyRequest(64);
    }
}
