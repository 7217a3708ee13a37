package like.com.evos.network.impl;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import app.callbacks.IgnoreThrowableAction;
import like.com.evos.network.RPacket;
import rx.Observable;
import rx.subjects.PublishSubject;

/** Reads the server's packets, each a UTF-8 XML document ending in a zero byte. */
public final class SocketReader {

    private static final PublishSubject<RPacket> PACKETS = PublishSubject.create();

    public static Observable<RPacket> getRPacketObservable() {
        return PACKETS;
    }

    /** Publishes each packet read until the stream ends; a packet that does not parse is dropped. */
    public static void read(InputStream in) throws IOException {
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            if (b != 0) {
                packet.write(b);
                continue;
            }
            byte[] xml = packet.toByteArray();
            packet.reset();
            Observable.fromCallable(() -> new RPacket(xml)).subscribe(PACKETS::onNext, IgnoreThrowableAction.INSTANCE);
        }
        throw new EOFException("connection closed by the server");
    }
}
