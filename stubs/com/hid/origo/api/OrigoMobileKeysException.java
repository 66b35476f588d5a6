// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): its checked error.
package com.hid.origo.api;

import com.assaabloy.mobilekeys.api.MobileKeysException;

public class OrigoMobileKeysException extends Exception {
    private final OrigoMobileKeysApiErrorCode errorCode;

    public OrigoMobileKeysException(OrigoMobileKeysApiErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    /** Maps the underlying SDK's error onto the Origo code of the same meaning. */
    public OrigoMobileKeysException(MobileKeysException cause) {
        super(cause.getMessage(), cause);
        this.errorCode = OrigoMobileKeysApiErrorCode.valueOf(cause.getErrorCode().name()
                .replace("API_INCOMPATIBLE", "DEVICE_API_INCOMPATIBLE"));
    }

    public OrigoMobileKeysApiErrorCode getErrorCode() {
        return errorCode;
    }
}
