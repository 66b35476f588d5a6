// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a reader seen over BLE.
package com.assaabloy.mobilekeys.api.ble;

public class Reader {
}
