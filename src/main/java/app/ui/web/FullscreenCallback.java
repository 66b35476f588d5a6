package app.ui.web;

/**
 * Told when the web view's video enters or leaves fullscreen.
 */
public interface FullscreenCallback {
    void setFullscreen(boolean fullscreen);
}
