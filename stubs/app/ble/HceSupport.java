// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: whether the
// device can emulate an NFC card.
package app.ble;

import android.content.Context;
import android.content.pm.PackageManager;

public final class HceSupport {
    private HceSupport() {}

    public static boolean isHceSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }
}
