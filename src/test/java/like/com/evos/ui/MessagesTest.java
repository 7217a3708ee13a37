/*
 * Robolectric tests of driver messages from arrival to display. The first test points the saved
 * network settings at a local DispatchServer, starts NetService, feeds it message packets and
 * reads what MessagesUtils holds after the service is gone. The others fill MessagesUtils directly
 * and check the grouped list, the message screen a tap opens, a screen that closes on a timer, and
 * the Enter-key listener.
 */
package like.com.evos.ui;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.callbacks.MultilineEnterKeyListener;
import dispatch.DispatchServer;
import like.com.evos.R;
import like.com.evos.network.ConnectionStatesEnum;
import like.com.evos.network.NetworkSettings;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.FunctionalPermissions;
import like.com.evos.storage.MessagesUtils;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.storage.model.Message;
import like.com.evos.ui.activities.MessageActivity;
import like.com.evos.ui.activities.MessageWithTimeoutActivity;
import like.com.evos.ui.activities.MessagesListActivity;
import like.com.evos.view.MTCAApplication;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void incomingMessagesAreMarkedDeliveredAndStoredAndOneWithoutIdIsDropped() throws Exception {
        // The server is built with port 0, and the settings below take server.getPort() rather
        // than a fixed number, so the service connects to whatever port the server opened.
        DispatchServer server = new DispatchServer(0);
        // Saved before the service is created, so the connection it makes points at the local
        // server.
        new NetworkSettingsPersistentStorage().save(new NetworkSettings("", "127.0.0.1", "", server.getPort(), "driver", 1));
        NetService.getPreferencesManager().getReceivedPreferences().setFunctionalPermissions(new FunctionalPermissions(0, 1));
        ServiceController<NetService> service = Robolectric.buildService(NetService.class).create();
        try {
            // Blocks until the connection state reaches CONNECTED; after 5 seconds the timeout
            // error fails the test instead of sending packets nobody reads.
            NetService.getConnectionManager().getStateObservable().filter(s -> s == ConnectionStatesEnum.CONNECTED)
                    .timeout(5, TimeUnit.SECONDS).toBlocking().first();
            server.send("<packet number=\"11\"><id>4</id><from>disp</from><text>Hi</text></packet>");
            // This packet has no id element and is expected to be dropped, which is why only two
            // messages, ids 4 and 5, are stored.
            server.send("<packet number=\"11\"><from>disp</from><text>no id</text></packet>");
            server.send("<packet number=\"11\"><id>5</id><from>disp</from><text>Go</text></packet>");
            // The ping (5) goes last, and the loop skips other packets until its answer (6), so
            // the messages before it were read. After 5 silent seconds poll gives null and
            // startsWith throws, failing the test.
            server.send("<packet number=\"5\"/>");
            while (!server.received.poll(5, TimeUnit.SECONDS).startsWith("<packet number=\"6\">")) { }
        } finally {
            // Runs even when the wait fails, so neither the service nor the server socket outlives
            // the test.
            service.destroy();
            server.close();
        }
        List<Message> stored = MessagesUtils.load();
        assertEquals(2, stored.size());
        // get looks up by message id, not by list position: 5 is the id of "Go".
        assertEquals("Go", MessagesUtils.get(5).getText());
        assertTrue(new Gson().toJson(stored.get(0)).contains("\"delivered\":true"));
    }

    @Test
    public void listGroupsBySenderAndATapOpensTheMessageByKeyAndAnUnknownKeyShowsNothing() {
        MessagesUtils.add(new Message(1, "disp", "One"));
        MessagesUtils.add(new Message(2, "op", "Two"));
        // Senders disp, op, disp give two groups; the first is expected to be disp, holding One
        // and Three.
        MessagesUtils.add(new Message(3, "disp", "Three"));
        MessagesListActivity list = Robolectric.buildActivity(MessagesListActivity.class).setup().get();
        assertEquals(2, list.groups.size());
        assertEquals(2, list.groups.get(0).getItems().size());
        ExpandableListView view = list.findViewById(R.id.elvMessages);
        view.expandGroup(0);
        // With group 0 expanded, the flat positions are 0 for the disp header, 1 for One and 2 for
        // Three, so position 2 taps the message with id 3.
        assertTrue(view.performItemClick(null, 2, 0));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        assertEquals("disp", ((TextView) message.findViewById(R.id.tvFrom)).getText().toString());
        assertEquals("Three", ((TextView) message.findViewById(R.id.tvText)).getText().toString());
        // An unknown key shows nothing.
        assertNull(Robolectric.buildActivity(MessageActivity.class).setup().get().message);
    }

    @Test
    public void timedMessageHidesItsNotificationAndClosesWhenTimeIsUp() {
        MessagesUtils.add(new Message(7, "disp", "Wait"));
        MessageWithTimeoutActivity activity = Robolectric.buildActivity(MessageWithTimeoutActivity.class,
                new Intent().putExtra("data", 7)).setup().get();
        NotificationManager manager = MTCAApplication.getApplication().getSystemService(NotificationManager.class);
        assertEquals("Wait", shadowOf(manager).getNotification(3).extras.getString("android.text"));
        // The main looper clock is moved forward instead of waited on. After 29 seconds the screen
        // is still open; after one more, 30 in all, it has closed and no notification remains.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void enterIsConsumedOnKeyDownOnceTheTextHasTwoLines() {
        EditText text = new EditText(MTCAApplication.getApplication());
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        text.setLayoutParams(new ViewGroup.LayoutParams(500, 500));
        text.setText("a");
        text.measure(500, 500);
        // With one line, Enter on key down is not consumed, so the event carries on to the field.
        assertFalse(MultilineEnterKeyListener.INSTANCE.onKey(text, KeyEvent.KEYCODE_ENTER, down));
        text.setText("a\nb");
        text.measure(500, 500);
        assertTrue(MultilineEnterKeyListener.INSTANCE.onKey(text, KeyEvent.KEYCODE_ENTER, down));
        assertFalse(MultilineEnterKeyListener.INSTANCE.onKey(text, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
    }
}
