/*
 * Creates every subject once as a final field, so the getters of one DataSubjects always return
 * the same subject. Packet processors push into the subjects with onNext, and screens subscribe to
 * them. Every subject is serialized, so onNext may come from several threads. A behavior subject
 * replays its latest item to a new subscriber, while a publish subject delivers only items pushed
 * after subscription.
 */
package like.com.evos.storage.observables;

import like.com.evos.memory.ExtendedFilterPreferences;
import like.com.evos.model.Balance;
import like.com.evos.network.RPacket;
import like.com.evos.network.rx.models.ActionResponse;
import like.com.evos.network.rx.models.DriversPerSectorDiff;
import like.com.evos.storage.QueueInfo;
import like.com.evos.storage.ReceivedPreferences;
import like.com.evos.storage.SectorsStorage;
import like.com.evos.storage.model.Message;
import like.com.evos.storage.model.Order;
import like.com.evos.storage.model.Orders;
import like.com.evos.taximeter.model.TaximeterData;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/** The data received from the server, one subject each; those a screen shows on opening keep their last value. */
public class DataSubjects {

    private final Subject<Order, Order> newQuanetroOrder = behavior();
    private final Subject<TaximeterData, TaximeterData> quanetroData = behavior();
    private final Subject<Integer, Integer> quanetroFinishOrderId = publish();
    private final Subject<QueueInfo, QueueInfo> queueInfo = publish();
    private final Subject<DriversPerSectorDiff, DriversPerSectorDiff> driversPerSectorDiff = publish();
    private final Subject<Balance, Balance> balance = behavior();
    private final Subject<SectorsStorage, SectorsStorage> sectorsStorage = behavior();
    private final Subject<ReceivedPreferences, ReceivedPreferences> receivedPreferences = behavior();
    /**
     * Publish subject: a ping reaches only those subscribed when it arrives.
     */
    private final Subject<RPacket, RPacket> ping = publish();
    /**
     * Publish subject: a message pushed before a subscriber arrives is not replayed to it.
     */
    private final Subject<Message, Message> message = publish();
    private final Subject<String, String> newStatus = behavior();
    private final Subject<Order, Order> orderInfo = publish();
    private final Subject<Boolean, Boolean> loginCanSyncRepository = behavior();
    private final Subject<String, String> ratingCurrentInfo = behavior();
    /**
     * Holds the array exactly as RatingHistoryPacketProcessor builds it and replays the latest
     * one.
     */
    private final Subject<String[], String[]> ratingHistory = behavior();
    private final Subject<String, String> innerRating = behavior();
    private final Subject<String[], String[]> innerRatingHistory = behavior();
    /**
     * Publish subject: a reset is an event seen only by current subscribers.
     */
    private final Subject<Boolean, Boolean> extendedFilterReset = publish();
    private final Subject<Boolean, Boolean> autoTakeState = behavior();
    private final Subject<ExtendedFilterPreferences, ExtendedFilterPreferences> extendedFilterPreferences = behavior();
    private final Subject<String, String> driverState = behavior();
    private final Subject<ActionResponse, ActionResponse> actionResponse = publish();
    private final Subject<String, String> idleState = behavior();
    // orders
    private final Subject<Orders, Orders> savedOrders = publish();
    /**
     * Unlike savedOrders, ether orders replay their latest list. Saved orders get their first
     * value from OrdersUtils.getOrdersObservable reading storage instead.
     */
    private final Subject<Orders, Orders> etherOrders = behavior();

    /**
     * A late subscriber misses every item pushed before it subscribed.
     */
    private static <T> Subject<T, T> publish() { return PublishSubject.<T>create().toSerialized(); }
    /**
     * No initial value, so a subscriber gets nothing until the first onNext, and after that it
     * gets the latest item on subscribing.
     */
    private static <T> Subject<T, T> behavior() { return BehaviorSubject.<T>create().toSerialized(); }

    public Subject<Order, Order> getNewQuanetroOrderSubject() { return newQuanetroOrder; }
    public Subject<TaximeterData, TaximeterData> getQuanetroDataSubject() { return quanetroData; }
    public Subject<Integer, Integer> getQuanetroFinishOrderId() { return quanetroFinishOrderId; }
    public Subject<QueueInfo, QueueInfo> getQueueInfoObserver() { return queueInfo; }
    public Subject<DriversPerSectorDiff, DriversPerSectorDiff> getDriversPerSectorDiffObserver() { return driversPerSectorDiff; }
    public Subject<Balance, Balance> getBalanceObserver() { return balance; }
    public Subject<SectorsStorage, SectorsStorage> getSectorsStorageObserver() { return sectorsStorage; }
    public Subject<ReceivedPreferences, ReceivedPreferences> getReceivedPreferencesSubject() { return receivedPreferences; }
    public Subject<RPacket, RPacket> getPingSubject() { return ping; }
    public Subject<Message, Message> getMessageSubject() { return message; }
    public Subject<String, String> getNewStatusSubject() { return newStatus; }
    public Subject<Order, Order> getOrderInfoSubject() { return orderInfo; }
    public Subject<Boolean, Boolean> getLoginCanSyncRepositorySubject() { return loginCanSyncRepository; }
    public Subject<String, String> getRatingCurrentInfoSubject() { return ratingCurrentInfo; }
    public Subject<String[], String[]> getRatingHistorySubject() { return ratingHistory; }
    public Subject<String, String> getInnerRatingSubject() { return innerRating; }
    public Subject<String[], String[]> getInnerRatingHistorySubject() { return innerRatingHistory; }
    public Subject<Boolean, Boolean> getExtendedFilterResetSubject() { return extendedFilterReset; }
    public Subject<Boolean, Boolean> getAutoTakeStateSubject() { return autoTakeState; }
    public Subject<ExtendedFilterPreferences, ExtendedFilterPreferences> getExtendedFilterPreferencesSubject() { return extendedFilterPreferences; }
    public Subject<String, String> getDriverStateSubject() { return driverState; }
    public Subject<ActionResponse, ActionResponse> getActionResponseSubject() { return actionResponse; }
    public Subject<String, String> getIdleStateSubject() { return idleState; }
    // orders
    public Subject<Orders, Orders> getSavedOrdersSubject() { return savedOrders; }
    public Subject<Orders, Orders> getEtherOrdersSubject() { return etherOrders; }
}
