/*
 * Reacts to each notification by logging a debug line and calling loadAuthorizedEntries on the
 * profile fragment. The cast value is not read, so every emission triggers a reload, and a
 * non-Notification value fails the cast.
 */
package app.help.webview;

import androidx.lifecycle.Observer;

import app.core.ui.mobile.help.webview.ProfileFragment;
import android.util.Log;

import com.elsavo.sdk.common.models.general.Notification;

public final class ProfileNotificationObserver<T> implements Observer {
    public final ProfileFragment fragment;

    public ProfileNotificationObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public void onChanged(Object value) {
        Notification notification = (Notification) value;
        Log.d("TAG", "FbNotificationService: Profile Notification");
        this.fragment.loadAuthorizedEntries();
    }
}
