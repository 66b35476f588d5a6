// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// the credentials kept in shared preferences.
package app.ble;

import android.content.SharedPreferences;

public final class PreferencesCredentialStore implements CredentialStore {
    private final SharedPreferences preferences;

    public PreferencesCredentialStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
