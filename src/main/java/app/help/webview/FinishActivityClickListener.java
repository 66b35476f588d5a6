/*
 * Click listener that finishes the activity hosting a RequestListFragment. The fragment puts it on
 * its toolbar back image when it was created with showBackButton set.
 */
package app.help.webview;

import android.app.Activity;
import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final RequestListFragment fragment;

    @Override
    public final void onClick(View v) {
        Activity activity = fragment.getActivity();

        if (activity != null) {
            activity.finish();
        } else {
            // A fragment that is no longer attached has no activity, so the click throws instead
            // of being ignored.
            throw new NullPointerException();
        }
    }

    public FinishActivityClickListener(RequestListFragment a) {
        fragment = a;
    }
}
