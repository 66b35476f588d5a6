// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the BLE
// scanner for Android 7 and later.
package app.ble;

import android.content.Context;

public class NougatBleScanner extends BleScanner {
    public NougatBleScanner(Context context, ScanConfig config, ScanPolicy registry, ScanConfig2 handler) {
        super(context, config, registry, handler);
    }
}
