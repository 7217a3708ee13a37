/*
 * Runnable that can run on any thread; it posts the activity's finish call to the UI thread
 * through runOnUiThread.
 */
package app.ui.listeners;

import like.com.evos.view.impl.SendMessageToDeveloperActivity;

public final class FinishOnUiThreadRunnable implements Runnable {

    public final SendMessageToDeveloperActivity activity;

    public FinishOnUiThreadRunnable(SendMessageToDeveloperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(activity::finish);
    }
}
