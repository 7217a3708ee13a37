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
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import like.com.evos.network.ConnectionStatesEnum;
import like.com.evos.network.impl.NetService;

import like.com.evos.network.NetworkSettings;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.view.impl.LogoActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example: launches the launcher screen as Android would, follows it to the next screen
 * and prints what each shows. With -Dport=N it first stores network settings for 127.0.0.1:N, and the
 * home screen's network service connects to the dispatch server there and logs in.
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
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null) {
            // The home screen started the network service: show it connecting and logging in.
            NetService.getConnectionManager().getStateObservable().subscribe(state -> System.out.println("connection: " + state));
            Robolectric.buildService(NetService.class, service).create();
            NetService.getConnectionManager().getStateObservable().filter(state -> state == ConnectionStatesEnum.CONNECTED)
                    .timeout(10, TimeUnit.SECONDS).toBlocking().first();
        }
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
