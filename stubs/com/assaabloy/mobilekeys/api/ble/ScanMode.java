// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): how the BLE scan weighs speed against power.
package com.assaabloy.mobilekeys.api.ble;

public enum ScanMode {
    OPTIMIZE_PERFORMANCE, OPTIMIZE_POWER_CONSUMPTION
}
