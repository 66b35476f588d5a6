/*
 * Click handler that makes the owning registration fragment's activity perform a back press, so a
 * button behaves like the system back action.
 */
package app.ui.onboarding;

import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.Objects;

public final class BackClickListener2 implements View.OnClickListener {
    public final UserRegistrationFragment fragment;

    public BackClickListener2(UserRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = fragment.getActivity();
        // requireNonNull throws NullPointerException if the fragment has no activity when the
        // click arrives.
        Objects.requireNonNull(activity).onBackPressed();
    }
}
