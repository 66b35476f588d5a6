// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// the device's statistics store, kept in the app's shared preferences.
package app.ble;

import android.content.Context;
import android.content.SharedPreferences;

public final class DeviceTracker {
    private final SharedPreferences preferences;

    private DeviceTracker(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static DeviceTracker create(Context context) {
        return new DeviceTracker(getPreferences(context));
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(DeviceTracker.class.getName(), Context.MODE_PRIVATE);
    }
}
