/*
 * Clears the stored QR code expiry once it no longer falls on today's date.
 */
package app.help.webview;

import app.environment.SnackbarHelper;
import app.prefs.live.PreferenceLiveData;
import androidx.lifecycle.Observer;

public final class ExpiryObserver<T>
implements Observer {
    public final HomeBannerFragment obsHost;

    public ExpiryObserver(HomeBannerFragment host) {
        obsHost = host;
    }

    @Override
    public void onChanged(Object value) {
        Long expiry = (Long) value;
        // Dates are compared as MM/dd/yyyy text, so an expiry on any other calendar day, earlier
        // or later, stops and clears the timer and drops the preference; a null value changes
        // nothing.
        if (expiry != null && !kotlin.jvm.internal.Intrinsics.areEqual(SnackbarHelper.formatDate(expiry.longValue(), "MM/dd/yyyy"),
                SnackbarHelper.formatDate(System.currentTimeMillis(), "MM/dd/yyyy"))) {
            HomeBannerFragment.getViewModel(obsHost).expiryTimer.stop();
            HomeBannerFragment.getViewModel(obsHost).expiryTimer.clear();
            new PreferenceLiveData<>("qr_code_expiry_pref_key_for_sp").removePreference();
        }
    }
}
