/*
 * Click handler that triggers the back action of the activity hosting the given key list fragment,
 * whatever view was clicked.
 */
package app.hid.activation;

import android.view.View;

public final class EndpointUpdateBackClickListener implements View.OnClickListener {

    public final HidKeyListFragment fragment;
    public EndpointUpdateBackClickListener(HidKeyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }
}
