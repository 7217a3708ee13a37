/*
 * Records the tapped language row as the activity's pending choice and highlights it in the
 * adapter. Nothing is applied until ApplyLanguageClickListener reads langPosition.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import like.com.evos.view.impl.SetLanguageActivity;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {

    public final SetLanguageActivity activity;

    public LanguageItemClickListener(SetLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.langPosition = position;
        activity.adapter.setSelected(position);
    }
}
