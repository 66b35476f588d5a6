package app.ui.onboarding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Handles back press action
 */
public final class BackClickListener implements View.OnClickListener {
    /** Tenant selection fragment instance */
    public final TenantSelectionFragment fragment;

    /**
     * @param fragment Tenant selection fragment instance
     */
    public BackClickListener(@NonNull TenantSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Hands off to onBackPressed on the host activity, matching the system back button.
        fragment.getActivity().onBackPressed();
    }
}
