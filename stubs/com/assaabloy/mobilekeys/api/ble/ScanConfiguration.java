// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): BLE scan configuration.
package com.assaabloy.mobilekeys.api.ble;

public class ScanConfiguration {
}
