/*
 * Dispatches taps in the other-functions menu. Positions 0 and 1 open the About and GPS statistics
 * screens, and position 2 queues a request with no payload. Later positions map to dynamic items:
 * the item's callback message is sent and the home screen opens.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.tx.models.TDynamicMenuItemCallModel;
import like.com.evos.view.impl.AboutUsActivity;
import like.com.evos.view.impl.GPSStatisticsActivity;
import like.com.evos.view.impl.MainHomeActivity;
import like.com.evos.view.impl.OtherFunctionsMenuActivity;

public final class OtherFunctionsItemClickListener implements AdapterView.OnItemClickListener {

    public final OtherFunctionsMenuActivity activity;

    public OtherFunctionsItemClickListener(OtherFunctionsMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0: {
                activity.startActivity(AboutUsActivity.class);
                break;
            }
            case 1: {
                activity.startActivity(GPSStatisticsActivity.class);
                break;
            }
            case 2: {
                // Queues request type 26 with no body; no screen is opened or closed.
                SocketWriter.addEmptyRequest(26);
                break;
            }
            // The dynamic item callback is sent only for a position within the dynamic items. The
            // home screen opens in either case.
            default: {
                // The dynamic index is position minus baseItems.length. With 3 base items and 2
                // dynamic ones, position 4 sends dynamicItems[1], while position 5 sends nothing
                // but still opens the home screen.
                if (activity.dynamicItems.length > position - activity.baseItems.length) {
                    final TDynamicMenuItemCallModel model = new TDynamicMenuItemCallModel();
                    model.setActionCode(activity.dynamicItems[position - activity.baseItems.length].getCallbackMessage());
                    SocketWriter.addRequest(model);
                }
                activity.startActivity(MainHomeActivity.class);
                break;
            }
        }
    }
}
