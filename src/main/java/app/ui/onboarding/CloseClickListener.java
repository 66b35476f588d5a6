package app.ui.onboarding;

import android.view.View;

/**
 * Closes the activity hosting the property selection screen
 */
public final class CloseClickListener implements View.OnClickListener {

    /**
     * @param fragment Property selection fragment instance
     */
    public CloseClickListener(PropertySelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Finishes the host activity, so the whole screen closes, not only this fragment.
        fragment.getActivity().finish();
    }

    /** Fragment instance */
    public final PropertySelectionFragment fragment;

}
