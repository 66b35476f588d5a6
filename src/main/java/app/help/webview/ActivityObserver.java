/*
 * Ignores each observed value and posts NoOpRunnable to the UI thread of the fragment's activity.
 * If no activity is attached, Intrinsics.throwNpe throws a NullPointerException instead of
 * skipping the post.
 */
package app.help.webview;

import androidx.lifecycle.Observer;

import app.core.ui.mobile.help.webview.ProfileFragment;
import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityObserver<T> implements Observer<Object> {
    public final ProfileFragment fragment;

    public ActivityObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(NoOpRunnable.INSTANCE);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
