/*
 * Click handler that only finishes the SendMessageToDeveloperActivity it was built with, closing
 * that screen without sending anything.
 */
package app.ui.listeners;

import android.view.View;

import like.com.evos.view.impl.SendMessageToDeveloperActivity;

public final class CloseActivityClickListener implements View.OnClickListener {

    public final SendMessageToDeveloperActivity activity;

    public CloseActivityClickListener(SendMessageToDeveloperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
