package like.com.evos;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import like.com.evos.network.NetworkSettings;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.view.impl.LogoActivity;

/**
 * The start example: launches the launcher screen as Android would, follows it to the next screen
 * and prints what each shows. With -Dport=N it first stores network settings for 127.0.0.1:N.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        String port = System.getProperty("port");
        if (port != null) {
            new NetworkSettingsPersistentStorage().save(
                    new NetworkSettings("127.0.0.1", "127.0.0.1", "127.0.0.1", Integer.parseInt(port), "driver", 0));
        }
        Activity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        print(logo);
        Intent next = StartTest.awaitStarted(logo);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        print(Robolectric.buildActivity(nextClass, next).setup().get());
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
