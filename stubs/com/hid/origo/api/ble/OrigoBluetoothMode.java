// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): the BLE roles, over the SDK's.
package com.hid.origo.api.ble;

public enum OrigoBluetoothMode {
    CENTRAL, PERIPHERAL, DUAL
}
