// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): the statistics of unlocks; keeps who
// opened last.
package com.hid.origo.statistics.ble;

public final class UnlockEventType {
    public static String openedBy;

    private UnlockEventType() {}
}
