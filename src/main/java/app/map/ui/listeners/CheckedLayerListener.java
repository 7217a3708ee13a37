/*
 * Keeps a map layer's active state equal to a compound button's checked state. Every change,
 * whether by the user or by setChecked, is passed on.
 */
package app.map.ui.listeners;

import android.widget.CompoundButton;

import like.com.evos.google_map.ui.AbstractLayer;

public final class CheckedLayerListener implements CompoundButton.OnCheckedChangeListener {
    public final AbstractLayer layer;

    public CheckedLayerListener(AbstractLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        layer.setActive(isChecked);
    }
}
