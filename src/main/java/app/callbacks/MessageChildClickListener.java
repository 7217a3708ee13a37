/*
 * Opens the message screen for a tapped child row of the grouped messages list. The message is
 * found by group and child position, and its key is passed under the "data" extra.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import like.com.evos.storage.model.Message;
import like.com.evos.ui.activities.MessageActivity;
import like.com.evos.ui.activities.MessagesListActivity;

public final class MessageChildClickListener implements ExpandableListView.OnChildClickListener {
    public final MessagesListActivity activity;

    public MessageChildClickListener(MessagesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        MessagesListActivity messagesListActivity = this.activity;
        // The group position indexes the activity's groups and the child position indexes that
        // group's items, so both must match what the expandable adapter shows.
        Message message = messagesListActivity.groups.get(groupPosition).getItems().get(childPosition);
        if (message != null) {
            Intent intent = new Intent(messagesListActivity, MessageActivity.class);
            intent.putExtra("data", message.getKey());
            messagesListActivity.startActivity(intent);
        }
        // Returning true marks the click as handled even when the entry was null and nothing
        // opened.
        return true;
    }
}
