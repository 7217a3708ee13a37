/*
 * Robolectric tests of app start: the launcher leads to FirstActivity without stored network
 * settings and to MainHomeActivity with them; FirstActivity's theme button toggles the stored dark
 * flag and the root background colour; FirstActivity opens the home screen and finishes once
 * settings are stored and it resumes. awaitStarted bridges the splash's background thread and the
 * main looper.
 */
package like.com.evos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import like.com.evos.network.NetworkSettings;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.storage.Settings;
import like.com.evos.view.impl.FirstActivity;
import like.com.evos.view.impl.LogoActivity;
import like.com.evos.view.impl.MainHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Idles the main looper until the splash, on its own thread, has started the next screen and finishes. */
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 seconds, against the splash thread's 1000 ms sleep.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // The splash thread posts its finishing runnable to the UI thread after starting
                // the next screen, so the main looper is idled for up to 100 × 20 ms until the
                // activity is finishing.
                for (int j = 0; j < 100 && !activity.isFinishing(); j++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // The loop only gives the finish time to happen; callers check isFinishing
                // themselves.
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }

    @Test
    public void launcherOpensFirstScreenOnFirstRun() throws Exception {
        // No settings are stored in this test's fresh application, so the splash treats it as a
        // first run.
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        Intent next = awaitStarted(logo);
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(logo.isFinishing());
    }

    @Test
    public void launcherOpensHomeScreenWhenSettingsAreStored() throws Exception {
        // Stored before the launcher is built, since the splash thread loads the settings when its
        // sleep ends.
        new NetworkSettingsPersistentStorage().save(new NetworkSettings("127.0.0.1", "", "", 7000, "driver", 0));
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        assertEquals(MainHomeActivity.class.getName(), awaitStarted(logo).getComponent().getClassName());
    }

    @Test
    public void themeButtonFlipsStoredThemeAndStyleAndSecondTapRestores() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The cast needs the root's background to be a ColorDrawable; its colour shows which style
        // is applied.
        int light = ((ColorDrawable) first.findViewById(R.id.first_root).getBackground()).getColor();
        first.findViewById(R.id.btnTheme).performClick();
        assertTrue(Settings.isThemeDark());
        int dark = ((ColorDrawable) first.findViewById(R.id.first_root).getBackground()).getColor();
        // The first tap turns the dark flag on and changes the root colour.
        assertTrue(light != dark);
        first.findViewById(R.id.btnTheme).performClick();
        assertFalse(Settings.isThemeDark());
        // The second tap turns the flag off and restores the original colour exactly.
        assertEquals(light, ((ColorDrawable) first.findViewById(R.id.first_root).getBackground()).getColor());
    }

    @Test
    public void firstScreenOpensHomeAndClosesOnceSettingsAreStored() throws Exception {
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        // Without stored settings FirstActivity starts nothing.
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
        new NetworkSettingsPersistentStorage().save(new NetworkSettings("127.0.0.1", "", "", 7000, "driver", 0));
        // After pause and resume FirstActivity finds the new settings, as the start of the home
        // screen below shows.
        controller.pause().resume();
        assertEquals(MainHomeActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // The finish may come after the start, so the main looper is idled for up to 100 × 50 ms
        // until it does.
        for (int i = 0; i < 100 && !controller.get().isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(controller.get().isFinishing());
    }
}
