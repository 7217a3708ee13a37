package app.ui.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;

import c.c.a.b.g.b_2;
import c.c.a.b.k.c_2;
import c.c.a.b.k.g_2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

import like.com.evos.view.impl.MainHomeActivity;

/**
 * Handles a Play services result and, when the user can resolve the problem, shows the system
 * resolution screen.
 */
public final class GooglePlayResolutionListener implements c_2<b_2> {

    public final MainHomeActivity activity;

    public GooglePlayResolutionListener(MainHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(g_2<b_2> result) {
        try {
            final b_2 response = result.i(ApiException.class);
        } catch (ApiException requestApiException) {
            // Every status code other than the one handled below is dropped silently.
            switch (requestApiException.j.k) {
                case 6: // resolution required
                    try {
                        // If the exception is not resolvable, the cast throws ClassCastException,
                        // which is caught below, so nothing is shown.
                        ResolvableApiException resolvable = (ResolvableApiException) requestApiException;
                        Status status = resolvable.j;
                        if (status.d()) {
                            PendingIntent pendingIntent = status.m;
                            Objects.requireNonNull(pendingIntent, "null reference");

                            // Request code 100 identifies this result when it comes back to the
                            // activity.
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
