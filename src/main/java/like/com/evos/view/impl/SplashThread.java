package like.com.evos.view.impl;

import android.content.Intent;

import app.ui.listeners.FinishOuterActivityRunnable;

import like.com.evos.storage.NetworkSettingsPersistentStorage;

/** Shows the splash a moment, opens FirstActivity on a first run (no network settings), else the home screen. */
public class SplashThread extends Thread {

    static final long SPLASH_MILLIS = 1000;

    public final LogoActivity activity;

    public SplashThread(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(SPLASH_MILLIS);
        } catch (InterruptedException e) {
            return;
        }
        boolean firstRun = new NetworkSettingsPersistentStorage().load() == null;
        activity.startActivity(new Intent(activity, firstRun ? FirstActivity.class : MainHomeActivity.class));
        activity.runOnUiThread(new FinishOuterActivityRunnable(this));
    }
}
