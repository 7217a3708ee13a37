/*
 * Flips the stored dark-theme setting and asks FirstActivity to reapply its style, so each click
 * switches between dark and non-dark.
 */
package app.ui.listeners;

import android.view.View;

import like.com.evos.storage.Settings;
import like.com.evos.view.impl.FirstActivity;

public final class ThemeToggleClickListener implements View.OnClickListener {

    public final FirstActivity activity;

    public ThemeToggleClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Settings.setThemeDark(!Settings.isThemeDark());
        activity.applyStyle();
    }
}
