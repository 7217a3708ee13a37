/*
 * Routes every incoming XML packet to its processor. The constructor fills a table from packet
 * number to processor class. subscribe attaches to the socket reader's packet stream. For each
 * packet, the number picks a class, a fresh instance is created reflectively and its process
 * method runs. Stream errors are printed and forwarded to the communication error observer.
 */
package like.com.evos.network.rx.xml.processors;

import android.util.SparseArray;

import rx.subscriptions.CompositeSubscription;

import like.com.evos.interfaces.IObserverContainer;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.impl.SocketReader;
import like.com.evos.storage.observables.DataSubjects;

public class XMLPacketProcessors implements IObserverContainer {

    private final static String LOG_TAG = "XMLPacketProcessors";
    /**
     * Holds classes, not instances, so each packet gets a new processor and no per-instance state
     * carries over between packets.
     */
    private final SparseArray<Class<? extends BaseXMLPacketProcessor>> packetProcessors = new SparseArray<>();

    /**
     * SparseArray.append falls back to put when a key is below the last one. Out-of-order entries
     * such as 87 after 93, or 62 after 99, still land under the right key.
     */
    public XMLPacketProcessors() {
        packetProcessors.append(1, LoginRequestPacketProcessor.class);
        packetProcessors.append(3, LoginSuccessPacketProcessor.class);
        packetProcessors.append(4, LoginFailedPacketProcessor.class);
        packetProcessors.append(5, PingPacketProcessor.class);
        packetProcessors.append(11, MessagePacketProcessor.class);
        packetProcessors.append(14, NewStatusPacketProcessor.class);
        packetProcessors.append(27, OrderInfoPacketProcessor.class);
        packetProcessors.append(40, LoginCanSyncRepositoryPacketProcessor.class);
        packetProcessors.append(42, SectorSoundsPacketProcessor.class);
        packetProcessors.append(44, SectorSoundsMP3PacketProcessor.class);
        packetProcessors.append(46, SectorSoundsConcreteSectorMP3PacketProcessor.class);
        packetProcessors.append(65, SectorMonitoringPacketProcessor.class);
        packetProcessors.append(68, QuanetroStartPacketProcessor.class);
        packetProcessors.append(70, QuanetroFinishPacketProcessor.class);
        packetProcessors.append(72, ChangeCryptoKeyPacketProcessor.class);
        packetProcessors.append(74, RatingCurrentInfoPacketProcessor.class);
        packetProcessors.append(76, RatingHistoryPacketProcessor.class);
        packetProcessors.append(80, ExtendedFilterResetPacketProcessor.class);
        packetProcessors.append(85, AutoTakeStatePacketProcessor.class);
        packetProcessors.append(90, DriverStatePacketProcessor.class);
        packetProcessors.append(93, SectorsListProcessor.class);
        packetProcessors.append(87, ExtendedFilterPreferencesPacketProcessor.class);
        packetProcessors.append(99, ActionResponseProcessor.class);
        packetProcessors.append(62, ServerTimePacketProcessor.class);
        packetProcessors.append(110, IdleStatePacketProcessor.class);
        packetProcessors.append(77, InnerRatingPacketProcessor.class);
        packetProcessors.append(79, InnerRatingHistoryPacketProcessor.class);
    }

    private static void onError(Throwable caught) {
        caught.printStackTrace();
        NetService.getConnectionManager().getCommunicationErrorObserver().onNext(caught);
    }

    private void onNewPacket(RPacket packet) {
        Class<? extends BaseXMLPacketProcessor> processor = packetProcessors.get(packet.getPacketNumber());

        // Packet numbers with no entry are silently dropped.
        if (processor == null) { return; }

        try {
            // Needs a public no-argument constructor. Reflection failures are only printed, while
            // an exception thrown by process() itself is not caught here and reaches onError
            // through the subscription.
            processor.newInstance().process(packet);
        } catch (InstantiationException | IllegalAccessException caught) {
            caught.printStackTrace();
        }
    }

    @Override
    public void subscribe(DataSubjects subjects, CompositeSubscription composite) {
        // The subscription joins the given composite, so unsubscribing the composite stops packet
        // dispatch.
        composite.add(SocketReader.getRPacketObservable().subscribe(this::onNewPacket, XMLPacketProcessors::onError));
    }
}
