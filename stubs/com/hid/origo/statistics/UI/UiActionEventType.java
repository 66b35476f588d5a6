// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): the statistics of UI actions; keeps
// who opened last.
package com.hid.origo.statistics.UI;

public final class UiActionEventType {
    public static String openedBy;

    private UiActionEventType() {}
}
