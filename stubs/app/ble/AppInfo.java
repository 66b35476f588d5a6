// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// the app's facts the statistics reporter asks for: the statistics server's base URL (none on the stand-in device).
package app.ble;

import android.content.Context;

public final class AppInfo {
    private AppInfo() {
    }

    public static String getBaseUrl(Context context) {
        return null;
    }
}
