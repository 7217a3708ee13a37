package app.callbacks;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class MultilineEnterKeyListener implements View.OnKeyListener {
    public static final MultilineEnterKeyListener INSTANCE = new MultilineEnterKeyListener();

    // Consumes Enter key presses once the text spans at least two lines.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only key-down is consumed, and single-line text still lets Enter through. The view must
        // be an EditText.
        return 66 == keyCode && keyEvent.getAction() == 0 && ((EditText) view).getLineCount() >= 2;
    }
}
