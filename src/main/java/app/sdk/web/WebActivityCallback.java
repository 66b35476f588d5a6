package app.sdk.web;

/**
 * Page events of a web screen.
 */
public interface WebActivityCallback {
    void onPageLoaded(String url);

    void onRestartRequested();
}
