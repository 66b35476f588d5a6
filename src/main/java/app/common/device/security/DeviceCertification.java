package app.common.device.security;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether this device can carry mobile keys: it needs Bluetooth LE (reader opening) or NFC card
 * emulation. The app starts the mobile-keys SDK only on such a device.
 */
public final class DeviceCertification {
    private DeviceCertification() {}

    public static boolean isCertified(Context context) {
        return hasBle(context) || hasHce(context);
    }

    /** Names what the device offers, "BLE", "NFC" or "BLE-NFC"; empty when it offers neither. */
    public static String getDescriptionSuffix(Context context) {
        boolean ble = hasBle(context);
        boolean hce = hasHce(context);
        if (ble && hce) {
            return "BLE-NFC";
        }
        return ble ? "BLE" : hce ? "NFC" : "";
    }

    private static boolean hasBle(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    private static boolean hasHce(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }
}
