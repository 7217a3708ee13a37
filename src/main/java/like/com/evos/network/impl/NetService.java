/*
 * Runs the Android service that owns the app's shared networking singletons and wires them
 * together with RxJava. onCreate subscribes to connection states, received packets and sent
 * packets, stores the loaded settings and connects last. Every subscription goes into one
 * CompositeSubscription, which onDestroy ends before disconnecting and stopping GPS.
 */
package like.com.evos.network.impl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.ximpleware.VTDNav;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.core.app.NotificationCompat;
import app.callbacks.IgnoreThrowableAction;
import app.callbacks.MessageDeliveredAction;
import app.callbacks.MessageNotNullPredicate;
import app.gps.GpsStopCallable;
import app.network.ConnectionStateLogger;
import app.network.ConnectionStateSelector;
import app.network.DisconnectAction;
import app.network.IsConnectedFilter;
import app.network.PacketStatePairSelector;
import app.network.login.LoginResponseBuilder;
import app.network.login.LoginResponseSender;
import app.network.sector.SectorMonitoringStarter;
import app.network.service.ForegroundNotifier;
import app.callbacks.PacketNumber95Predicate;
import app.orders.TakenEtherOrderIdResetter;
import app.orders.packets.EtherClearDoneFilter;
import app.orders.packets.Packet60Filter;
import app.orders.packets.PacketNumber22Filter;
import app.orders.packets.AuthorizingClientStateFilter;
import app.orders.packets.ConnectedStateFilter;
import like.com.evos.R;
import like.com.evos.filters.FilterManager;
import like.com.evos.gps.GPSCommunicator;
import like.com.evos.network.ConnectionManager;
import like.com.evos.network.ConnectionStatesEnum;
import like.com.evos.network.rx.xml.processors.XMLPacketProcessors;
import like.com.evos.network.RPacket;
import like.com.evos.network.rx.xml.parsers.EtherOrdersDiffXMLParser;
import like.com.evos.network.rx.xml.parsers.XMLParser;
import like.com.evos.storage.TakenEtherOrderID;
import like.com.evos.storage.model.Order;
import like.com.evos.storage.model.Orders;
import like.com.evos.ui.activities.AbstractTakeMandatoryOrderActivity;
import like.com.evos.ui.activities.AbstractTakeOrderActivity;
import like.com.evos.ui.activities.TakeMandatoryOrderActivityNewDesign;
import like.com.evos.util.Utils;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.storage.PreferencesManager;
import like.com.evos.storage.TransientStorage;
import like.com.evos.storage.observables.DataSubjects;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NetService extends Service {

    /**
     * Channel id shared by the channel that onCreate creates and the notifications that
     * notification() builds.
     */
    private static final String CHANNEL = "connection";
    /**
     * These are static, so they are created once at class load, outlive any service instance, and
     * are reached elsewhere through the static getters.
     */
    private static final FilterManager filterManager = new FilterManager();
    private static final DataSubjects dataSubjects = new DataSubjects();
    private static final TransientStorage transientStorage = new TransientStorage();
    private static final PreferencesManager preferencesManager = new PreferencesManager();
    private static final ConnectionManager connectionManager = new ConnectionManager();

    private static GPSCommunicator gpsCommunicator;

    private final CompositeSubscription composite = new CompositeSubscription();

    public static GPSCommunicator getGpsCommunicator() {
        return gpsCommunicator;
    }

    public static FilterManager getFilterManager() {
        return filterManager;
    }

    public static DataSubjects getDataSubjects() {
        return dataSubjects;
    }

    public static TransientStorage getTransientStorage() {
        return transientStorage;
    }

    public static PreferencesManager getPreferencesManager() {
        return preferencesManager;
    }

    public static ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        Observable<ConnectionStatesEnum> states = connectionManager.getStateObservable();
        composite.add(states.subscribe(ConnectionStateLogger.INSTANCE));
        // Each state becomes a notification whose text is the state name, such as CONNECTING, and
        // is passed to ForegroundNotifier.
        composite.add(states.map(this::notification).subscribe(new ForegroundNotifier(this)));
        new XMLPacketProcessors().subscribe(dataSubjects, composite);
        // The server's login request is answered with the stored filters, taken once.
        composite.add(states.filter(AuthorizingClientStateFilter.INSTANCE)
                .flatMap(state -> filterManager.getFiltersObservable().take(1))
                .map(LoginResponseBuilder.INSTANCE)
                .subscribe(LoginResponseSender.INSTANCE, IgnoreThrowableAction.INSTANCE));
        // Each CONNECTED state creates and subscribes a fresh sector monitoring observable; the
        // empty subscribe means only its side effects count.
        composite.add(states.filter(ConnectedStateFilter.INSTANCE)
                .flatMap(state -> Observable.create(SectorMonitoringStarter.INSTANCE)).subscribe());
        DisconnectAction disconnect = new DisconnectAction(connectionManager);
        composite.add(states.filter(state -> state == ConnectionStatesEnum.LOGIN_FAILED).subscribe(disconnect));
        // Errors, such as the writer thread's IOException, disconnect only when the latest state
        // is not DISCONNECTED; withLatestFrom drops an error that arrives before any state was
        // emitted.
        composite.add(connectionManager.getCommunicationErrorObservable()
                .withLatestFrom(states, ConnectionStateSelector.INSTANCE)
                .filter(state -> state != ConnectionStatesEnum.DISCONNECTED)
                .subscribe(disconnect));
        // A ping is answered while logged in.
        composite.add(dataSubjects.getPingSubject().withLatestFrom(states, PacketStatePairSelector.INSTANCE)
                .filter(IsConnectedFilter.INSTANCE).subscribe(state -> SocketWriter.addEmptyRequest(6)));
        // An incoming message is marked delivered and stored.
        composite.add(dataSubjects.getMessageSubject().filter(MessageNotNullPredicate.INSTANCE).subscribe(MessageDeliveredAction.INSTANCE));
        // Orders: ether orders (22; a clear-done counter empties the list first), a mandatory order (95)
        // opens its take screen, a packet 60 sent resets the taken ether order.
        Observable<RPacket> packets = SocketReader.getRPacketObservable();
        // Current ether orders by key; LinkedHashMap keeps first-arrival order, and replacing a
        // key keeps its place.
        Map<Integer, Order> ether = new LinkedHashMap<>();
        // This is subscribed before the packet-22 handler, so for a packet both filters pass, the
        // clear runs first and the diff fills an empty map.
        composite.add(packets.filter(EtherClearDoneFilter.INSTANCE).subscribe(packet -> ether.clear()));
        composite.add(packets.filter(PacketNumber22Filter.INSTANCE).subscribe(packet -> {
            VTDNav vtd = packet.getVTDNav();
            // Removals come before additions, so with map {1, 2}, a packet removing 2 and adding 3
            // and a new 1 emits [new 1, 3].
            ether.keySet().removeAll(EtherOrdersDiffXMLParser.getRemovedOrderIds(vtd));
            for (Order order : EtherOrdersDiffXMLParser.getOrders(vtd)) {
                ether.put(order.getKey(), order);
            }
            // A copy is sent so subscribers never hold the live map that this handler keeps
            // changing.
            dataSubjects.getEtherOrdersSubject().onNext(new Orders(new ArrayList<>(ether.values())));
        }));
        // Each mandatory-order packet becomes an intent; observeOn with the main Looper Handler's
        // post as executor moves startActivity to the main thread.
        composite.add(packets.filter(PacketNumber95Predicate.INSTANCE).map(packet -> {
            VTDNav vtd = packet.getVTDNav();
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service. A missing or
            // unreadable id gives -1 and a missing or unreadable timeout gives 30, the defaults
            // passed to Utils.parseInt.
            return new Intent(this, TakeMandatoryOrderActivityNewDesign.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(AbstractTakeOrderActivity.EXTRA_ORDER_ID, Utils.parseInt(XMLParser.get(vtd, "id"), -1))
                    .putExtra(AbstractTakeOrderActivity.EXTRA_ROUTE, XMLParser.get(vtd, "route"))
                    .putExtra(AbstractTakeMandatoryOrderActivity.EXTRA_TIMEOUT, Utils.parseInt(XMLParser.get(vtd, "timeout"), 30));
        }).observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post)).subscribe(intent -> startActivity(intent)));
        // Reacts to packets once the writer has written them, not when they are queued; each sent
        // packet 60 resets the taken ether order id.
        composite.add(SocketWriter.getTPacketObservable().filter(Packet60Filter.INSTANCE)
                .subscribe(new TakenEtherOrderIdResetter(TakenEtherOrderID.INSTANCE)));
        gpsCommunicator = new GPSCommunicator(this);
        // Settings go into transientStorage before connecting, so readers of it find the ones this
        // connection uses.
        transientStorage.setNetworkSettings(new NetworkSettingsPersistentStorage().load());
        // Connecting comes last, so every subscription above is in place before the first state
        // change or packet.
        connectionManager.connect(transientStorage.getNetworkSettings());
    }

    private Notification notification(ConnectionStatesEnum state) {
        return new NotificationCompat.Builder(this, CHANNEL).setContentTitle(getString(R.string.app_name)).setContentText(state.name())
                .setSmallIcon(R.drawable.ic_launch).build();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing first means any state change that the disconnect below causes reaches none
        // of the subscribers above.
        composite.unsubscribe();
        connectionManager.disconnect();
        new GpsStopCallable(gpsCommunicator).call();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding; the service is only started.
        return null;
    }
}
