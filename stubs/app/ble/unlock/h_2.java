// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry) under its R8
// name app.ble.unlock.h_2 (copied next to the app's own OpeningScanner): the Origo scan
// configuration wrapper the Application builds at start.
package app.ble.unlock;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

public class h_2 extends h.i.a.d.h.h_2 {
    public h_2(ScanConfiguration scanConfiguration) {
        super(scanConfiguration);
    }
}
