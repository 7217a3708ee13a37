/*
 * The selected position and disabled positions live beside the items; each setter calls
 * notifyDataSetChanged, and getView reapplies both on every call because rows are recycled.
 */
package like.com.evos.view.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Menu rows: one may be marked as selected, any may be disabled. */
public class MenuAdapter extends ArrayAdapter<String> {

    /**
     * -1 matches no position, so no row is checked.
     */
    private int selected = -1;
    /**
     * Holds positions, not items: they are not shifted if items are added or removed.
     */
    private final Set<Integer> disabled = new HashSet<>();

    public MenuAdapter(Context context, int row, List<String> items) {
        super(context, row, items);
    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public void setIsEnabled(int position, boolean enabled) {
        if (enabled) {
            disabled.remove(position);
        } else {
            disabled.add(position);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        // A ListView does not deliver clicks for rows reported disabled.
        return !disabled.contains(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.setEnabled(isEnabled(position));
        // Only Checkable row views show the selection; others get just the enabled state.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(position == selected);
        }
        return view;
    }
}
