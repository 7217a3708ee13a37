package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import like.com.evos.network.impl.NetService;
import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.tx.models.TEmptyModel;
import like.com.evos.storage.QueueInfo;
import like.com.evos.view.impl.SectorMenuActivity;
import like.com.evos.view.impl.StandInSectorSearchMenuActivity;

public final class SectorMenuItemClickListener implements AdapterView.OnItemClickListener {

    public final SectorMenuActivity activity;

    public SectorMenuItemClickListener(SectorMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0: {
                activity.startActivity(StandInSectorSearchMenuActivity.class);
                // finish is also called after the switch; calling it again on an activity that is
                // already finishing has no further effect.
                activity.finish();
                break;
            }
            case 1: {
                final TEmptyModel model = new TEmptyModel(13);
                SocketWriter.addRequest(model);
                // Right after queuing request 13, a new empty QueueInfo is published to the queue
                // info observer's subscribers.
                NetService.getDataSubjects().getQueueInfoObserver().onNext(new QueueInfo());
                break;
            }
            case 2: {
                SocketWriter.addEmptyRequest(15);
                break;
            }
            case 3: {
                SocketWriter.addEmptyRequest(33);
                break;
            }
            case 4: {
                SocketWriter.addEmptyRequest(34);
                break;
            }
        }

        // Every position, including any beyond 4 that match no case, closes the menu.
        activity.finish();
    }
}
