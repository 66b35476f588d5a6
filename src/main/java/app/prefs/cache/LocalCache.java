package app.prefs.cache;

import app.common.AppContextHolder;
import app.common.PrefsConfig;
import app.network.auth.AuthTokens;
import app.network.client.ApiClient;
import app.prefs2.SessionPrefs;

/**
 * What the app keeps of the signed-in user and of the session in its preferences; sign-out clears
 * both.
 */
public final class LocalCache {

    /** The stored requester, its property and the service-portal credentials. */
    public final void clearUserData() {
        SessionPrefs.Companion.removeValue(AppContextHolder.context, PrefsConfig.prefsName, "app_tenant_requester_pref_key_for_sp");
        SessionPrefs.Companion.removeValue(AppContextHolder.context, PrefsConfig.prefsName, "app_tenant_property_pref_key_for_sp");
        SessionPrefs.Companion.clearChabiKeys();
    }

    /** The stored tokens, and the clients built with them. */
    public final void clearSessionData() {
        SessionPrefs.Companion.clearAccessToken();
        ApiClient.clearClient();
        AuthTokens.INSTANCE.resetTokens();
    }
}
