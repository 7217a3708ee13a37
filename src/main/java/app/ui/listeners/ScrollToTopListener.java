package app.ui.listeners;

import like.com.evos.view.impl.MainHomeActivity$1;
import like.com.evos.view.optionsmenu.AbstractMenu;

/**
 * Menu child action that scrolls the current ether order list of the home activity to the top.
 */
public final class ScrollToTopListener implements AbstractMenu.ChildListener {

    public final MainHomeActivity$1 outer;

    public ScrollToTopListener(MainHomeActivity$1 outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick() {
        outer.this$0.scrollCurrentEtherOrderListToTop();
    }
}
