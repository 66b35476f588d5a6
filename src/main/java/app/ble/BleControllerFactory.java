/*
 * Picks the controller by platform level: NougatBleScanner above API 23, BleScanner at 23 or
 * below, with the same arguments.
 */
package app.ble;

import android.content.Context;
import android.os.Build;

public class BleControllerFactory {
    public AbstractBleController create(Context context, ScanConfig config, ScanPolicy registry, ScanConfig2 handler) {
        return Build.VERSION.SDK_INT > 23 ? new NougatBleScanner(context, config, registry, handler)
                : new BleScanner(context, config, registry, handler);
    }
}
