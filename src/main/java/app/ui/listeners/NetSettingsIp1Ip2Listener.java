/*
 * Keeps the IP radio buttons mutually exclusive. When the button this listener is attached to
 * becomes checked, it unchecks the IP1 and IP2 buttons; unchecking does nothing.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import like.com.evos.view.impl.NetSettingsActivity;

public final class NetSettingsIp1Ip2Listener implements CompoundButton.OnCheckedChangeListener {

    public final NetSettingsActivity activity;

    public NetSettingsIp1Ip2Listener(NetSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            activity.rbIP1.setChecked(false);
            activity.rbIP2.setChecked(false);
        }
    }
}
