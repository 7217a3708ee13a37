/*
 * When run, calls hideNotification with 3 on the held timeout activity and then finishes it. The
 * two steps run in that order, and both run on every call.
 */
package app.callbacks;

import like.com.evos.ui.activities.MessageWithTimeoutActivity;

public final class HideNotificationRunnable implements Runnable {
    public final MessageWithTimeoutActivity activity;

    public HideNotificationRunnable(MessageWithTimeoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MessageWithTimeoutActivity messageWithTimeoutActivity = this.activity;
        messageWithTimeoutActivity.hideNotification(3);
        messageWithTimeoutActivity.finish();
    }
}
