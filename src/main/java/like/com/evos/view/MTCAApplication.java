/*
 * Application subclass that stores itself in a static field on creation, so code without a
 * Context, like ApplicationLocale, reaches preferences through getApplication. It then applies the
 * stored language and builds the memory manager component once per process.
 */
package like.com.evos.view;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import like.com.evos.di.DaggerMemoryManagerModule;
import like.com.evos.di.GsonMemoryManagerComponent;
import like.com.evos.util.ApplicationLocale;
import like.com.evos.view.impl.LogoActivity;

public class MTCAApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static MTCAApplication application;
    private GsonMemoryManagerComponent gsonMemoryManagerComponent;

    public static MTCAApplication getApplication() {
        return application;
    }

    /** Starts the launcher screen anew on a cleared task. */
    public static void restartApp(Context context, Object unused) {
        // The second argument is ignored; CLEAR_TASK, used with NEW_TASK, drops the existing
        // activities first.
        context.startActivity(new Intent(context, LogoActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Must follow the assignment above, since reading the stored language goes through
        // getApplication.
        ApplicationLocale.initApplicationLocale(this);
        gsonMemoryManagerComponent = new GsonMemoryManagerComponent(new DaggerMemoryManagerModule());
    }

    public GsonMemoryManagerComponent getGsonMemoryManagerComponent() {
        return gsonMemoryManagerComponent;
    }
}
