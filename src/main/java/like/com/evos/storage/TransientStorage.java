/*
 * Keeps values in memory for the running app: its crypto block storage, a sector sound file count
 * and the current network settings.
 */
package like.com.evos.storage;

import like.com.evos.network.NetworkSettings;

public class TransientStorage {

    private final CryptoBlockStorage cryptoBlockStorage = new CryptoBlockStorage();
    /**
     * volatile, so a write from one thread is seen by readers on others. The count starts at 0 and
     * the network settings at null.
     */
    private volatile int index;
    private volatile NetworkSettings networkSettings;

    /** How many sector sound files have arrived (packet 46). */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public NetworkSettings getNetworkSettings() {
        return networkSettings;
    }

    public void setNetworkSettings(NetworkSettings networkSettings) {
        this.networkSettings = networkSettings;
    }

    public CryptoBlockStorage getCryptoBlockStorage() {
        return cryptoBlockStorage;
    }
}
