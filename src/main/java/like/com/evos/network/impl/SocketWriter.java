package like.com.evos.network.impl;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;

import like.com.evos.network.TPacket;
import like.com.evos.network.tx.models.TBaseModel;
import like.com.evos.network.tx.models.TEmptyModel;
import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/** Queues requests and writes them, each followed by a zero byte, while a connection is up. */
public final class SocketWriter {

    private static final LinkedBlockingQueue<TPacket> QUEUE = new LinkedBlockingQueue<>();
    private static final Subject<TPacket, TPacket> SENT = PublishSubject.<TPacket>create().toSerialized();
    private static Thread thread;

    public static void addRequest(TPacket packet) {
        QUEUE.add(packet);
    }

    public static void addRequest(TBaseModel model) {
        addRequest(new TPacket(model));
    }

    /** Queues an empty request with this packet number. */
    public static void addEmptyRequest(int number) {
        addRequest(new TEmptyModel(number));
    }

    public static Observable<TPacket> getTPacketObservable() {
        return SENT;
    }

    /** Starts the writer of a new connection: what was queued for an earlier one is dropped. */
    public static synchronized void start(OutputStream out) {
        stop();
        QUEUE.clear();
        thread = new Thread(() -> {
            try {
                while (true) {
                    TPacket packet = QUEUE.take();
                    out.write(packet.toBytes());
                    out.write(0);
                    out.flush();
                    SENT.onNext(packet);
                }
            } catch (InterruptedException ignored) {
            } catch (IOException e) {
                NetService.getConnectionManager().getCommunicationErrorObserver().onNext(e);
            }
        }, "writer");
        thread.start();
    }

    public static synchronized void stop() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }
}
