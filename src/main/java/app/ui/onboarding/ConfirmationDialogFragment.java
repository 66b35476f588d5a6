package app.ui.onboarding;

import app.auth.base.BaseBindingDialogFragment;
import app.ui.binding.WelcomeBaseBinding;

import com.angussystems.ola.R;

/**
 * Confirmation dialog fragment with a button leading to the home screen
 */
public final class ConfirmationDialogFragment extends BaseBindingDialogFragment<WelcomeBaseBinding> {

    @Override
    public final int getLayoutId() {
        // This layout must produce a WelcomeBaseBinding with btnLetsGo, which bindView relies
        // on.
        return R.layout.fragment_confirmation_dialog;
    }

    @Override
    public final void onBindingReady() {
        // Nothing to do here!
    }

    /**
     * Each bind installs a fresh listener that holds this fragment.
     */
    @Override
    public final void bindView(WelcomeBaseBinding binding) {

        // Open the home screen when the button is tapped
        binding.btnLetsGo.setOnClickListener(new GoHomeClickListener(this));
    }

    /**
     * Only defers to the superclass.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
