// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): its error codes, in
// the order the app's HidErrorMapper maps them.
package com.hid.origo.api;

public enum OrigoMobileKeysApiErrorCode {
    INTERNAL_ERROR, INVALID_INVITATION_CODE, DEVICE_SETUP_FAILED, SERVER_COMMUNICATION_FAILED,
    DEVICE_API_INCOMPATIBLE, SDK_BUSY, DEVICE_NOT_ELIGIBLE, ENDPOINT_NOT_PERSONALIZED, UNKNOWN,
    UNAPPROVED_APPLICATION, SERVER_UNREACHABLE, SERVER_TIMEOUT;

    /** The code an HTTP status or SDK code stands for: 2xx none (null), else by ordinal. */
    public static OrigoMobileKeysApiErrorCode origoApiErrorCode(int code) {
        if (code >= 200 && code < 300) {
            return null;
        }
        if (code == -1) {
            return SERVER_UNREACHABLE;
        }
        if (code >= 0 && code < values().length) {
            return values()[code];
        }
        return code >= 500 ? SERVER_COMMUNICATION_FAILED : UNKNOWN;
    }
}
