/*
 * Click handler that closes the activity hosting a LocationChangeFragment; the fragment is held by
 * reference and its activity is looked up afresh on each click.
 */
package app.closing;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final LocationChangeFragment host;

    public FinishClickListener(final LocationChangeFragment locationChangeFragment) {
        this.host = locationChangeFragment;
    }

    /**
     * Closes the host activity. Does nothing when getActivity returns null.
     */
    @Override
    public final void onClick(final View view) {
        final Activity hostActivity = host.getActivity();
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }
}
