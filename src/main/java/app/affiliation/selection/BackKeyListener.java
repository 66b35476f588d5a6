package app.affiliation.selection;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final /* synthetic */ BusinessSelectionFragment fragment;

    public BackKeyListener(BusinessSelectionFragment businessSelectionFragment) {
        this.fragment = businessSelectionFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Other keys return false so the view still handles them. Back
        // calls finish() on the host activity and consumes the event.
        if (keyCode != 4) {
            return false;
        }
        this.fragment.requireActivity().finish();
        return true;
    }
}
