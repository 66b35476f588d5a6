package app.ui.onboarding;

import android.content.Context;
import android.view.View;

import app.environment.EnvironmentDialogs;

import com.elsavo.experience.ui.home.HomeActivity;

/**
 * Click listener that opens the home screen and dismisses the dialog
 */
public final class GoHomeClickListener implements View.OnClickListener {

    /** Dialog fragment holding the button */
    public final ConfirmationDialogFragment fragment;

    /**
     * @param fragment Dialog fragment holding the button
     */
    public GoHomeClickListener(ConfirmationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws if the dialog is no longer attached. The home screen is started
        // before the dialog is dismissed, so the context is still valid.
        Context context = fragment.requireContext();
        // Launch HomeActivity, the remaining arguments keep their defaults
        EnvironmentDialogs.INSTANCE.getInstance().startActivityWithExtras(context, new HomeActivity(), null, 0, null);
        // Close the dialog
        fragment.dismiss();
    }
}
