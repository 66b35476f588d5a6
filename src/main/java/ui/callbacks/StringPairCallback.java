/*
 * Callback that receives two strings together when a pair is chosen.
 */
package ui.callbacks;

public interface StringPairCallback {
    void onPairChosen(String first, String second);
}
