package app.ui.listeners;

import like.com.evos.view.impl.LogoActivity$1;

/**
 * Finishes the activity held by the given object, not the object itself.
 */
public final class FinishOuterActivityRunnable implements Runnable {

    public final LogoActivity$1 outerActivity;

    public FinishOuterActivityRunnable(LogoActivity$1 outerActivity) {
        this.outerActivity = outerActivity;
    }

    @Override
    public final void run() {
        outerActivity.this$0.finish();
    }
}
