/*
 * Shared Runnable whose run does nothing, used wherever a task is required.
 */
package app.ui.listeners;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override
    public final void run() {
        //noop
    }
}
