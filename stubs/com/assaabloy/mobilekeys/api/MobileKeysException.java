// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): its checked error.
package com.assaabloy.mobilekeys.api;

public class MobileKeysException extends Exception {
    private final ErrorCode errorCode;

    public MobileKeysException(ErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public enum ErrorCode {
        INTERNAL_ERROR, INVALID_INVITATION_CODE, DEVICE_SETUP_FAILED, SERVER_COMMUNICATION_FAILED,
        API_INCOMPATIBLE, SDK_BUSY, DEVICE_NOT_ELIGIBLE, ENDPOINT_NOT_PERSONALIZED
    }
}
