package like.com.evos.network.rx.models;

import java.util.HashMap;

/** Drivers per sector (packet 65): all sectors by position (FULL), or the changed sectors by key (DIFF). */
public class DriversPerSectorDiff {

    public enum Mode { FULL, DIFF }

    private final Mode mode;
    private final HashMap<Integer, Integer> values;

    public DriversPerSectorDiff(Mode mode, HashMap<Integer, Integer> values) {
        this.mode = mode;
        this.values = values;
    }

    public Mode getMode() {
        return mode;
    }

    public HashMap<Integer, Integer> getValues() {
        return values;
    }
}
