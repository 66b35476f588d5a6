/*
 * Single-method callback that receives one string value.
 */
package ui.callbacks;

public interface StringCallback {
    void onValue(String data);
}
