/*
 * Opens the toggle screen for the group behind a tapped list row. The group ID of that row's item
 * is passed under the "data" extra.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import like.com.evos.ui.activities.EFActivity;
import like.com.evos.ui.activities.EFToggleActivity;

public final class GroupItemClickListener implements AdapterView.OnItemClickListener {
    public final EFActivity activity;

    public GroupItemClickListener(EFActivity eFActivity) {
        this.activity = eFActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        EFActivity eFActivity = this.activity;
        Intent intent = new Intent(eFActivity, EFToggleActivity.class);
        // The position indexes the activity's items directly, so the order of those items must
        // match the order of the rows the adapter shows.
        intent.putExtra("data", eFActivity.items.get(position).getGroupId());
        eFActivity.startActivity(intent);
    }
}
