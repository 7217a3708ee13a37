package like.com.evos.view.optionsmenu;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/** A screen's options menu: each child is a titled item that runs its listener when chosen. */
public abstract class AbstractMenu {

    public interface ChildListener {
        void onClick();
    }

    private final List<Integer> titles = new ArrayList<>();
    private final List<ChildListener> children = new ArrayList<>();

    protected void addChild(int title, ChildListener listener) {
        titles.add(title);
        children.add(listener);
    }

    /** Call from the screen's onCreateOptionsMenu; the item ids are the children's positions. */
    public void onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < titles.size(); i++) {
            menu.add(Menu.NONE, i, i, titles.get(i));
        }
    }

    /** Call from the screen's onOptionsItemSelected. */
    public boolean onOptionsItemSelected(MenuItem item) {
        children.get(item.getItemId()).onClick();
        return true;
    }
}
