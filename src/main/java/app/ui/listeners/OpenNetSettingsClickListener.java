/*
 * Click handler on FirstActivity that opens NetSettingsActivity on top of it. FirstActivity is not
 * finished, so it stays in the back stack beneath the settings screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import like.com.evos.view.impl.FirstActivity;
import like.com.evos.view.impl.NetSettingsActivity;

public final class OpenNetSettingsClickListener implements View.OnClickListener {

    public final FirstActivity activity;

    public OpenNetSettingsClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, NetSettingsActivity.class));
    }
}
