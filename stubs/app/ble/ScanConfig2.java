// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the scan
// settings the BLE scanner and the reader cache read (ScanConfiguration gives them).
package app.ble;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.ble.ScanMode;

import java.util.Map;

public interface ScanConfig2 {
    AdvertisementData defaultAdvertisementVendorData();
    int rssiSensitivity();
    long scanCleanupInterval();
    long scanTimeout();
    ScanMode scanMode();
    Map<Integer, ScanConfiguration.LockServiceUuid> lockServiceCodeUuids();
    ScanFilter.Builder scanFilterBuilder();
    ScanSettings scanSettings();
}
