/*
 * Starts a LongOperation with NoOpRunnable as its task, FinishOnUiThreadRunnable as its follow-up
 * and the wait string as its text. No message field is read here.
 */
package app.ui.listeners;

import android.view.View;

import like.com.evos.R;
import like.com.evos.view.LongOperation;
import like.com.evos.view.impl.SendMessageToDeveloperActivity;

public final class SendDeveloperMessageClickListener implements View.OnClickListener {

    public final SendMessageToDeveloperActivity activity;

    public SendDeveloperMessageClickListener(SendMessageToDeveloperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new LongOperation(
                NoOpRunnable.instance,
                new FinishOnUiThreadRunnable(activity),
                activity.getString(R.string.wait_it_is_sending)
        ).start(activity);
    }
}
