/*
 * Keeps the last pair of server times in volatile fields, so every thread reads the latest update;
 * only the local server time has a getter.
 */
package like.com.evos.time;

import org.joda.time.DateTime;

public class ServerTime {

    private volatile DateTime serverTime;
    private volatile DateTime serverTimeUTC;

    public void updateServerTime(DateTime serverTime, DateTime serverTimeUTC) {
        this.serverTime = serverTime;
        this.serverTimeUTC = serverTimeUTC;
    }

    public DateTime getServerTime() {
        return serverTime;
    }
}
