/*
 * Click handler that triggers the back action of the activity hosting the given activation
 * fragment; requireActivity throws if the fragment is not attached at click time.
 */
package app.hid.activation;

import android.view.View;

public final class ActivationBackClickListener implements View.OnClickListener {

    public final ActivationFragment fragment;

    public ActivationBackClickListener(ActivationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }
}
