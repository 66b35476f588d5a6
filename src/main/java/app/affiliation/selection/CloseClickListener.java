package app.affiliation.selection;

import android.view.View;

/**
 * The close button calls finish() on the host activity without asking for confirmation.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final /* synthetic */ BusinessSelectionFragment fragment;

    public CloseClickListener(BusinessSelectionFragment businessSelectionFragment) {
        this.fragment = businessSelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}
