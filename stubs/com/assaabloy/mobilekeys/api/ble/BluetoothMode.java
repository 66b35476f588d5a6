// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the BLE roles the phone takes.
package com.assaabloy.mobilekeys.api.ble;

public enum BluetoothMode {
    CENTRAL(true, false), PERIPHERAL(false, true), DUAL(true, true);

    public final boolean central;
    public final boolean peripheral;

    BluetoothMode(boolean central, boolean peripheral) {
        this.central = central;
        this.peripheral = peripheral;
    }

    public boolean getCentral() { return central; }
    public boolean getPeripheral() { return peripheral; }
}
