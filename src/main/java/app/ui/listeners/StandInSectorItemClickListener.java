package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import like.com.evos.R;
import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.tx.models.builders.TStandInSectorModelBuilder;
import like.com.evos.view.impl.StandInSectorSearchMenuActivity;

public final class StandInSectorItemClickListener implements AdapterView.OnItemClickListener {

    public final StandInSectorSearchMenuActivity activity;

    public StandInSectorItemClickListener(StandInSectorSearchMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row view must contain a TextView with id first_column. The position and id arguments
        // are ignored, so the visible text alone selects the sector.
        String itemString = ((TextView) view.findViewById(R.id.first_column)).getText().toString();

        SocketWriter.addRequest(TStandInSectorModelBuilder.build(itemString));

        activity.finish();
    }
}
