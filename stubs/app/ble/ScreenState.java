// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: whether
// the screen is on.
package app.ble;

import android.content.Context;
import android.os.PowerManager;

public final class ScreenState {
    private ScreenState() {}

    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm == null || pm.isInteractive();
    }
}
