/*
 * Holds one ReceivedPreferences, one ServerTime and a serialized behavior subject for ServerTime
 * values. The getters always return the same instances, created together with the manager.
 */
package like.com.evos.storage;

import like.com.evos.time.ServerTime;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class PreferencesManager implements IPreferencesManager {

    private final ReceivedPreferences receivedPreferences = new ReceivedPreferences();
    private final ServerTime serverTime = new ServerTime();
    /**
     * Starts empty and replays only the latest ServerTime pushed to it. toSerialized lets several
     * threads call onNext.
     */
    private final Subject<ServerTime, ServerTime> serverTimeObserver = BehaviorSubject.<ServerTime>create().toSerialized();

    public ReceivedPreferences getReceivedPreferences() {
        return receivedPreferences;
    }

    public ServerTime getServerTime() {
        return serverTime;
    }

    public Subject<ServerTime, ServerTime> getServerTimeObserver() {
        return serverTimeObserver;
    }
}
