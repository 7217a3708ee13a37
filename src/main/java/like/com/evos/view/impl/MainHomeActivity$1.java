package like.com.evos.view.impl;

import app.ui.listeners.ScrollToTopListener;

import like.com.evos.R;
import like.com.evos.view.optionsmenu.AbstractMenu;

/** The home screen's menu. */
public class MainHomeActivity$1 extends AbstractMenu {

    public final MainHomeActivity this$0;

    public MainHomeActivity$1(MainHomeActivity outer) {
        this$0 = outer;
        addChild(R.string.scroll_to_top, new ScrollToTopListener(this));
    }
}
