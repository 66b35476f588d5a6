/*
 * Shared stateless Runnable whose run does nothing; ActivityObserver posts it to the UI thread.
 */
package app.help.webview;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
