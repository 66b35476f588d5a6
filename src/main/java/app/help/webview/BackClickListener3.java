/*
 * Click handler that finishes the activity hosting the given fragment, and does nothing while that
 * fragment has no activity attached.
 */
package app.help.webview;

import android.app.Activity;
import android.view.View;

public final class BackClickListener3 implements View.OnClickListener {
    public final TenantAuthFragment fragment;

    public BackClickListener3(TenantAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.getActivity();
        // getActivity() is null when the fragment is detached, so the click is ignored then.
        if (activity != null) {
            activity.finish();
        }
    }
}
