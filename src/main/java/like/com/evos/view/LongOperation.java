package like.com.evos.view;

import android.app.Activity;
import android.app.ProgressDialog;

/** Shows a wait message while it runs the work and then the follow-up off the UI thread. */
public class LongOperation {

    private final Runnable work;
    private final Runnable after;
    private final String message;

    public LongOperation(Runnable work, Runnable after, String message) {
        this.work = work;
        this.after = after;
        this.message = message;
    }

    public void start(Activity activity) {
        ProgressDialog dialog = ProgressDialog.show(activity, null, message, true);
        new Thread(() -> {
            work.run();
            activity.runOnUiThread(dialog::dismiss);
            after.run();
        }).start();
    }
}
