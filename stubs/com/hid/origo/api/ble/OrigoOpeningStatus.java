// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): how an opening ended, over the
// SDK's.
package com.hid.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningStatus;

public enum OrigoOpeningStatus {
    SUCCESS, OUT_OF_RANGE, NO_KEY, OPENING_TYPE_NOT_SUPPORTED, TIMED_OUT;

    public OpeningStatus getAamsRef() {
        return com.assaabloy.mobilekeys.api.ble.OpeningStatus.valueOf(name());
    }

    public static OrigoOpeningStatus OpeningStatus(OpeningStatus status) {
        return status == null ? null : valueOf(status.name());
    }
}
