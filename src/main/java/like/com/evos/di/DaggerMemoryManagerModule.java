/*
 * Builds the storage, time, message, string, tariff and order-handling objects that other classes
 * receive through the factory classes beside it. Every method except getTariffManager constructs a
 * fresh object on each call and keeps no state, so two callers never share an instance produced by
 * those methods. Some methods compose others: getOrderHandler builds a memory communicator, which
 * in turn builds a new preferences provider and preferences manager.
 */
package like.com.evos.di;

import java.util.Timer;

import like.com.evos.google_map.memory.GsonMemoryCommunicatorInjectable;
import like.com.evos.google_map.memory.IGsonMemoryCommunicator;
import like.com.evos.memory.impl.SharedPreferencesProvider;
import like.com.evos.memory.interfaces.ISharedPreferencesProvider;
import like.com.evos.storage.IPreferencesManager;
import like.com.evos.storage.PreferencesManager;
import like.com.evos.storage.startdialog.IMessageLoader;
import like.com.evos.storage.startdialog.impl.FileMessageLoader;
import like.com.evos.taximeter.model.tariffs.TariffManager;
import like.com.evos.taximeter.model.utils.ITaximeterOrderHandler;
import like.com.evos.taximeter.model.utils.TaximeterOrderHandler;
import like.com.evos.taximeter.service.accessors.DatabaseGpsPointProcessor;
import like.com.evos.util.MTCAAppStringSource;
import like.com.evos.util.TimeSource;
import like.com.evos.util.interfaces.IStringSource;
import like.com.evos.util.interfaces.ITimeSource;
import like.com.evos.view.MTCAApplication;

public class DaggerMemoryManagerModule {

    public IPreferencesManager getPreferencesManager() {
        return new PreferencesManager();
    }

    public ITimeSource getTimeSource() {
        return new TimeSource();
    }

    public IMessageLoader getMessageLoader() {
        return new FileMessageLoader();
    }

    /**
     * Each handler gets its own communicator chain, not one shared with other
     * getMemoryCommunicator callers.
     */
    public ITaximeterOrderHandler getOrderHandler() {
        return new TaximeterOrderHandler(getMemoryCommunicator());
    }

    public DatabaseGpsPointProcessor getDatabaseGpsPointProcessor() {
        return new DatabaseGpsPointProcessor();
    }

    public ISharedPreferencesProvider getSharedPreferencesProvider() {
        return new SharedPreferencesProvider(MTCAApplication.getApplication());
    }

    public IGsonMemoryCommunicator getMemoryCommunicator() {
        return new GsonMemoryCommunicatorInjectable(getSharedPreferencesProvider(), getPreferencesManager());
    }

    /**
     * Each call starts a new java.util.Timer with its own background thread.
     */
    public Timer getTimer() {
        return new Timer();
    }

    public IStringSource getStringSource() {
        return new MTCAAppStringSource();
    }

    /**
     * The only member that does not construct: it hands back whatever TariffManager.getInstance()
     * returns.
     */
    public TariffManager getTariffManager() {
        return TariffManager.getInstance();
    }
}
