/*
 * Finishes the activity that hosts AddMinorFragment when tapped.
 */
package app.help.webview;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final AddMinorFragment owner;

    public FinishClickListener(AddMinorFragment addMinorFragment) {
        this.owner = addMinorFragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.owner.getActivity();
        // getActivity returns null once the fragment is detached, and the tap then does nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
