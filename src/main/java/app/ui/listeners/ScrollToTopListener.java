/*
 * Menu child callback that scrolls the current ether order list of the menu's owning activity back
 * to the top when clicked.
 */
package app.ui.listeners;

import like.com.evos.view.impl.MainHomeMenu;
import like.com.evos.view.optionsmenu.AbstractMenu;

public final class ScrollToTopListener implements AbstractMenu.ChildListener {

    public final MainHomeMenu menu;

    public ScrollToTopListener(MainHomeMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick() {
        menu.activity.scrollCurrentEtherOrderListToTop();
    }
}
