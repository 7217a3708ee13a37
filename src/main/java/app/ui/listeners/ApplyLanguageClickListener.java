/*
 * Applies the language picked in SetLanguageActivity. It stores the selected position as the app
 * locale and re-initialises the locale on the activity. It then either opens FirstActivity or
 * restarts the app, and in both cases closes the language screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import like.com.evos.util.ApplicationLocale;
import like.com.evos.view.MTCAApplication;
import like.com.evos.view.impl.FirstActivity;
import like.com.evos.view.impl.SetLanguageActivity;

public final class ApplyLanguageClickListener implements View.OnClickListener {

    public final SetLanguageActivity activity;

    public ApplyLanguageClickListener(SetLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ApplicationLocale.updateApplicationLocale(activity.langPosition);
        ApplicationLocale.initApplicationLocale(activity);

        // Only the presence of the EXTRA_FIRST_ACTIVITY key matters; its value is never read.
        if (activity.getIntent().hasExtra("EXTRA_FIRST_ACTIVITY"))
            activity.startActivity(new Intent(activity, FirstActivity.class));
        else
            MTCAApplication.restartApp(activity, null);

        activity.finish();
    }
}
