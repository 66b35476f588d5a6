// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// checks that an enrollment's stored credentials agree (the stand-in stores hold none, so any pair agrees).
package app.ble;

import android.content.SharedPreferences;

public final class StateValidator {
    private StateValidator() {
    }

    public static boolean validate(CredentialStore cached, CredentialStore stored, SharedPreferences preferences) {
        return true;
    }
}
