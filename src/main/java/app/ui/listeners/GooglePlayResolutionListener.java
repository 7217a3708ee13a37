/*
 * Completion callback for a Google Play services location settings check. On success it does
 * nothing. When the task failed with a status that needs resolution, it starts the resolution
 * intent from MainHomeActivity so the user can change the settings. The outcome then returns to
 * that activity's result handling under request code 100. Other failures are dropped silently.
 */
package app.ui.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import like.com.evos.view.impl.MainHomeActivity;

public final class GooglePlayResolutionListener implements OnCompleteListener<LocationSettingsResponse> {

    public final MainHomeActivity activity;

    public GooglePlayResolutionListener(MainHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> result) {
        try {
            // getResult rethrows the task's failure as an ApiException when it is of that type; a
            // successful response is discarded.
            result.getResult(ApiException.class);
        } catch (ApiException requestApiException) {
            // Only status code 6 is handled; any other code leaves the switch without doing
            // anything.
            switch (requestApiException.getStatus().getStatusCode()) {
                case 6: // resolution required
                    try {
                        // If the exception is not resolvable, the cast throws ClassCastException.
                        // That exception and a failed intent send are both swallowed, and the
                        // settings stay as they were.
                        ResolvableApiException resolvable = (ResolvableApiException) requestApiException;
                        Status status = resolvable.getStatus();
                        if (status.hasResolution()) {
                            PendingIntent pendingIntent = status.getResolution();
                            Objects.requireNonNull(pendingIntent, "null reference");

                            activity.startIntentSenderForResult(
                                pendingIntent.getIntentSender(),
                                100,
                                null, 0, 0, 0
                            );
                        }
                    } catch (IntentSender.SendIntentException | ClassCastException thrownException) {
                        // ignored
                    }

                    break;
            }
        }
    }
}
