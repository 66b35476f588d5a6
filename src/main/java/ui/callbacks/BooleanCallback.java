/*
 * Callback with one method that receives a boolean result named success.
 */
package ui.callbacks;

public interface BooleanCallback {
    void onResult(boolean success);
}
