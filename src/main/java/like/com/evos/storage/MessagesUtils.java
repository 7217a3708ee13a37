/*
 * Stores received messages as one list under the "messages" key. add reads the whole list, appends
 * and writes it back, and get scans a freshly loaded list.
 */
package like.com.evos.storage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import like.com.evos.google_map.memory.IGsonMemoryCommunicator;
import like.com.evos.storage.model.Message;
import like.com.evos.view.MTCAApplication;

/** The received messages, kept in the Gson memory communicator. */
public final class MessagesUtils {

    private static final String MESSAGES = "messages";

    private static IGsonMemoryCommunicator memory() {
        return MTCAApplication.getApplication().getGsonMemoryManagerComponent().getGsonMemoryCommunicator();
    }

    public static List<Message> load() {
        // The TypeToken gives Gson the generic list type, which type erasure would otherwise lose.
        return memory().getList(MESSAGES, new TypeToken<List<Message>>() { }.getType(), Message.class);
    }

    /**
     * Keys are not checked, so adding a message whose key is already stored keeps both, and get
     * then returns the earlier one.
     */
    public static void add(Message message) {
        List<Message> messages = load();
        messages.add(message);
        memory().setList(MESSAGES, messages);
    }

    /** The stored message with this key, or null. */
    public static Message get(int key) {
        // Loads the list again on every call and stops at the first match in list order.
        for (Message message : load()) {
            if (message.getKey() == key) {
                return message;
            }
        }
        return null;
    }
}
