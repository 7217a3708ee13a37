package like.com.evos.view.impl;

import android.content.Intent;

import app.ui.listeners.FinishOuterActivityRunnable;

import like.com.evos.storage.NetworkSettingsPersistentStorage;

/** Shows the splash a moment, opens FirstActivity on a first run (no network settings), else the home screen. */
public class LogoActivity$1 extends Thread {

    static final long SPLASH_MILLIS = 1000;

    public final LogoActivity this$0;

    public LogoActivity$1(LogoActivity outer) {
        this$0 = outer;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(SPLASH_MILLIS);
        } catch (InterruptedException e) {
            return;
        }
        boolean firstRun = new NetworkSettingsPersistentStorage().load() == null;
        this$0.startActivity(new Intent(this$0, firstRun ? FirstActivity.class : MainHomeActivity.class));
        this$0.runOnUiThread(new FinishOuterActivityRunnable(this));
    }
}
