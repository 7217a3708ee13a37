/*
 * When run, finishes the activity held by the given SplashThread; that activity is read at run
 * time, not at construction.
 */
package app.ui.listeners;

import like.com.evos.view.impl.SplashThread;

public final class FinishOuterActivityRunnable implements Runnable {

    public final SplashThread splashThread;

    public FinishOuterActivityRunnable(SplashThread splashThread) {
        this.splashThread = splashThread;
    }

    @Override
    public final void run() {
        splashThread.activity.finish();
    }
}
