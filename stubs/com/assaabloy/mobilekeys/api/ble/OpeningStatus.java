// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): how an opening ended.
package com.assaabloy.mobilekeys.api.ble;

public enum OpeningStatus {
    SUCCESS, OUT_OF_RANGE, NO_KEY, OPENING_TYPE_NOT_SUPPORTED, TIMED_OUT
}
