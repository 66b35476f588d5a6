package ui.callbacks;

/**
 * callback(s) for various user actions.
 */
public interface ActionListener {

    /**
     * Each method stands for one user action and takes no arguments.
     */
    void onEdit();

    void onDismiss();

    void onBack();

    void onBegin();

    void onGo();

    void onNext();

    void onView();
}
