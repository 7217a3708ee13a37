/*
 * Publishes the connection state and communication errors through Rx subjects, and opens the
 * socket on a background thread. The state subject is a BehaviorSubject starting at DISCONNECTED,
 * so each new subscriber first receives the current state. Both subjects are serialized, so the
 * connection thread and callers may emit at the same time. connect hands the socket's streams to
 * SocketWriter and SocketReader; disconnect stops the writer, closes the socket and reports
 * DISCONNECTED.
 */
package like.com.evos.network;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.Socket;

import like.com.evos.network.impl.SocketReader;
import like.com.evos.network.impl.SocketWriter;
import rx.Observable;
import rx.Observer;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class ConnectionManager {

    private final Subject<ConnectionStatesEnum, ConnectionStatesEnum> state =
            BehaviorSubject.create(ConnectionStatesEnum.DISCONNECTED).toSerialized();
    private final Subject<Throwable, Throwable> communicationErrors = PublishSubject.<Throwable>create().toSerialized();
    private Socket socket;

    public Observable<ConnectionStatesEnum> getStateObservable() {
        return state;
    }

    public void setState(ConnectionStatesEnum newState) {
        state.onNext(newState);
    }

    /** Receives what breaks the connection: a dropped socket, a failed write, a failed packet. */
    public Observer<Throwable> getCommunicationErrorObserver() {
        return communicationErrors;
    }

    public Observable<Throwable> getCommunicationErrorObservable() {
        return communicationErrors;
    }

    /** Connects on a thread of its own, which then reads packets until the connection ends. */
    public void connect(NetworkSettings settings) {
        setState(ConnectionStatesEnum.CONNECTING);
        new Thread(() -> {
            // try-with-resources closes the socket once reading returns or throws.
            try (Socket s = new Socket(settings.getChosenAddress(), settings.getPort())) {
                // Guarded by this object's monitor because disconnect reads and closes the socket
                // from another thread.
                synchronized (this) {
                    socket = s;
                }
                SocketWriter.start(s.getOutputStream());
                SocketReader.read(new BufferedInputStream(s.getInputStream()));
            } catch (IOException e) {
                // A failed connect or read is published as an error, but the state is not changed
                // here.
                communicationErrors.onNext(e);
            }
        }, "connection").start();
    }

    public void disconnect() {
        SocketWriter.stop();
        synchronized (this) {
            try {
                if (socket != null) {
                    // Closing the socket makes a blocking read on its stream end with a
                    // SocketException on the connection thread.
                    socket.close();
                }
            } catch (IOException ignored) {
            }
            socket = null;
        }
        setState(ConnectionStatesEnum.DISCONNECTED);
    }
}
