/*
 * Starts QuanetroActivity from the given activity with an explicit Intent carrying no extras.
 */
package like.com.evos.view.optionsmenu;

import android.app.Activity;
import android.content.Intent;

import like.com.evos.ui.activities.QuanetroActivity;

public final class Navigator {

    public static void toQuanetro(Activity activity) {
        activity.startActivity(new Intent(activity, QuanetroActivity.class));
    }
}
