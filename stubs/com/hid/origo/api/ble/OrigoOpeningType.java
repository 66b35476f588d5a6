// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): the kinds of opening, over the
// SDK's.
package com.hid.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningType;

public enum OrigoOpeningType {
    PROXIMITY, MOTION, SEAMLESS, APPLICATION_SPECIFIC, ENHANCED_TAP;

    public OpeningType getAamsRef() {
        return com.assaabloy.mobilekeys.api.ble.OpeningType.valueOf(name());
    }

    public static OrigoOpeningType OpeningType(OpeningType type) {
        return type == null ? null : valueOf(type.name());
    }
}
