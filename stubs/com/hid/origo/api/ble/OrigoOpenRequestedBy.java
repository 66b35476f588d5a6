// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): who asked for an opening.
package com.hid.origo.api.ble;

public enum OrigoOpenRequestedBy {
    APP, WIDGET, NOTIFICATION, WATCH
}
