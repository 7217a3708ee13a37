/*
 * Handles a pick in the be-late menu by queuing a request with the chosen minute count for the id
 * given in the activity's "data" extra, then opening the home screen.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import like.com.evos.network.TPacket;
import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.tx.models.TBeLaterModel;
import like.com.evos.util.Utils;
import like.com.evos.view.impl.BeLateMenuActivity;
import like.com.evos.view.impl.MainHomeActivity;

public final class BeLateItemClickListener implements AdapterView.OnItemClickListener {

    public final BeLateMenuActivity activity;

    public BeLateItemClickListener(BeLateMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        final String item = activity.items.get(position);
        // If the "data" extra is missing, the id defaults to -1.
        TBeLaterModel model = new TBeLaterModel(activity.getIntent().getIntExtra("data", -1));
        // Minutes are parsed from the text before the first space, so an item such as "15 min"
        // gives 15; each item must contain a space, with 0 passed as the parse fallback.
        model.setMinutes(Utils.parseInt(item.substring(0, item.indexOf(' ')), 0));

        SocketWriter.addRequest(new TPacket(model));
        activity.startActivity(MainHomeActivity.class);
    }
}
