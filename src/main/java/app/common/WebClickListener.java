package app.common;

/**
 * Receives the calls a web page makes through JsBridge.
 */
public interface WebClickListener {
    void onScreeningCompleted(String value);

    void onClose();
}
