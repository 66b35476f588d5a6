// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the kinds of opening a
// reader offers.
package com.assaabloy.mobilekeys.api.ble;

public enum OpeningType {
    PROXIMITY, MOTION, SEAMLESS, APPLICATION_SPECIFIC, ENHANCED_TAP;

    public int supportedBitMask() {
        return 1 << ordinal();
    }
}
