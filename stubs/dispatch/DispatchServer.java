// Stand-in for the dispatch server (not part of the app; the real one is not rebuilt here).
// Start: java stubs/dispatch/DispatchServer.java PORT   (listens on 127.0.0.1:PORT)
// It sends the login request when a client connects, answers the login response with login
// success, prints every packet it receives and sends each line typed on its input to the client.
//
// Packets app -> server: 2 login response, 6 ping answer, 12 message, 13 queue info, 15, 16 stand
//   in sector, 23 take ether order (orderId, deliveryTime if chosen), 26, 28 be later, 33, 34, 45 one
//   sector sound, 47 sector sounds done, 60 take the mandatory order (orderId, deliveryTime; resets the
//   taken ether order), 64 sector monitoring, 98 dynamic menu item call
// Packets server -> app: 1 login request, 3 login success, 4 login failed, 5 ping, 11 message,
//   14 new status, 22 ether orders diff (etherClearDoneCounter: clear first; order "id;route" added;
//   removed id), 27 order info, 40 login can sync repository, 42 sector sounds version, 44 sector
//   sounds version and names, 46 one sector sound, 62 server time, 65 balance and drivers per sector, 68/70
//   taximeter start/finish, 72 change crypto key, 74/76 rating/history, 77/79 inner rating/history,
//   80 extended filter reset, 85 auto take state, 87 extended filter preferences, 90 driver state,
//   93 sectors list, 99 action response, 110 idle state, 88 ether order taken is yours, 89 it went to
//   another driver (both empty), 95 mandatory order (id, route, timeout seconds)
package dispatch;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class DispatchServer {

    public static final String LOGIN_REQUEST = "<packet number=\"1\"><loginVariant>A</loginVariant></packet>";
    public volatile String loginAnswer = "<packet number=\"3\"><permissions>7</permissions>"
            + "<extendedFilterVersion>2</extendedFilterVersion><dispatcherPhone>+100</dispatcherPhone></packet>";
    public final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final ServerSocket server;
    private OutputStream out;

    public DispatchServer(int port) throws IOException {
        server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        new Thread(this::serve, "dispatch").start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public static void main(String[] args) throws IOException {
        DispatchServer server = new DispatchServer(Integer.parseInt(args[0]));
        System.out.println("dispatch server on 127.0.0.1:" + server.getPort());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            server.send(line);
        }
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket client = server.accept()) {
                synchronized (this) {
                    out = client.getOutputStream();
                }
                send(LOGIN_REQUEST);
                InputStream in = client.getInputStream();
                ByteArrayOutputStream packet = new ByteArrayOutputStream();
                for (int b; (b = in.read()) >= 0; ) {
                    if (b != 0) {
                        packet.write(b);
                        continue;
                    }
                    String text = packet.toString(StandardCharsets.UTF_8);
                    packet.reset();
                    System.out.println("received: " + text);
                    received.add(text);
                    if (text.startsWith("<packet number=\"2\">")) {
                        send(loginAnswer);
                    }
                }
            } catch (IOException ignored) {
            }
        }
    }

    public synchronized void send(String xml) throws IOException {
        out.write(xml.getBytes(StandardCharsets.UTF_8));
        out.write(0);
        out.flush();
    }

    /** Drops the client's connection, as a failing network would. */
    public synchronized void dropClient() throws IOException {
        out.close();
    }

    public void close() throws IOException {
        server.close();
    }
}
