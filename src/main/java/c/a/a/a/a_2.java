package c.a.a.a;

import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.tx.models.TEmptyModel;

/** The app's shared helper (shrunk name). */
public final class a_2 {

    /** Queues an empty request with this packet number. */
    public static void p(int number) {
        SocketWriter.addRequest(new TEmptyModel(number));
    }
}
