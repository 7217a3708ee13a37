package like.com.evos.time;

import org.joda.time.DateTime;

/** The server's last told local and UTC time (packet 62). */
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
