/*
 * Adds a single scroll-to-top item whose listener gets this menu, which exposes the home activity
 * through a public field.
 */
package like.com.evos.view.impl;

import app.ui.listeners.ScrollToTopListener;

import like.com.evos.R;
import like.com.evos.view.optionsmenu.AbstractMenu;

/** The home screen's menu. */
public class MainHomeMenu extends AbstractMenu {

    public final MainHomeActivity activity;

    public MainHomeMenu(MainHomeActivity activity) {
        this.activity = activity;
        addChild(R.string.scroll_to_top, new ScrollToTopListener(this));
    }
}
