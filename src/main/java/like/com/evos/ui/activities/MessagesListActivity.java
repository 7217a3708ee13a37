/*
 * Groups all stored messages by sender and shows them as an expandable list: one group row per
 * sender and one child row per message text. groups keeps the adapter's row order, so a group
 * position and a child position index straight into it.
 */
package like.com.evos.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.MessageChildClickListener;
import like.com.evos.R;
import like.com.evos.storage.MessagesUtils;
import like.com.evos.storage.model.Message;

/** The stored messages grouped by sender; a tap opens one. */
public class MessagesListActivity extends Activity {

    public final List<Group> groups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages_list);
        // LinkedHashMap keeps senders in the order of their first message. For example, messages
        // from A, B, A give group A with two messages, then group B.
        Map<String, Group> bySender = new LinkedHashMap<>();
        for (Message message : MessagesUtils.load()) {
            // Group::new builds a group only the first time a sender appears.
            bySender.computeIfAbsent(message.getFrom(), Group::new).items.add(message);
        }
        groups.addAll(bySender.values());
        List<Map<String, String>> groupData = new ArrayList<>();
        List<List<Map<String, String>>> childData = new ArrayList<>();
        for (Group group : groups) {
            // Each row is a one-key map. The key t is bound to text1 through from and to below.
            groupData.add(Collections.singletonMap("t", group.from));
            List<Map<String, String>> children = new ArrayList<>();
            for (Message message : group.items) {
                children.add(Collections.singletonMap("t", message.getText()));
            }
            childData.add(children);
        }
        String[] from = {"t"};
        int[] to = {android.R.id.text1};
        ExpandableListView list = findViewById(R.id.elvMessages);
        // The same from and to pair serves both the group rows and the child rows.
        list.setAdapter(new SimpleExpandableListAdapter(this, groupData, android.R.layout.simple_expandable_list_item_1,
                from, to, childData, android.R.layout.simple_list_item_1, from, to));
        list.setOnChildClickListener(new MessageChildClickListener(this));
    }

    /**
     * One sender and their messages, in load order.
     */
    public static class Group {
        final String from;
        final List<Message> items = new ArrayList<>();

        Group(String from) {
            this.from = from;
        }

        public List<Message> getItems() {
            return items;
        }
    }
}
