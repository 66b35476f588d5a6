package app.auth.base;

import android.content.Intent;
import android.util.Log;

import app.prefs2.SessionPrefs;

import com.elsavo.experience.ui.base.AsglBaseActivity;
import com.elsavo.experience.ui.oauth.OAuthActivity;

import androidx.lifecycle.Observer;

/**
 * Observer for an expired refresh token. Clears the stored tokens and restarts {@link OAuthActivity}
 * with the <b>refresh_token_expired</b> boolean extra.
 */
public final class TokenExpiredObserver<T> implements Observer<Object> {
    public final AsglBaseActivity activity;

    @Override
    public final void onChanged(Object o) {
        Log.d(activity.logTag, "Refresh token expired");

        // Both token stores are cleared before OAuthActivity starts, so the new screen cannot find
        // stale credentials.
        SessionPrefs.Companion prefs = SessionPrefs.Companion;
        prefs.clearAccessToken();
        prefs.clearChabiKeys();

        Intent intent = new Intent(activity, OAuthActivity.class);
        // Clearing the task stops back navigation into screens opened under the expired session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Tells OAuthActivity that the refresh token expired.
        intent.putExtra("refresh_token_expired", true);
        activity.startActivity(intent);
    }

    public TokenExpiredObserver(AsglBaseActivity activity) {
        this.activity = activity;
    }
}
