// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): its internal error codes.
package com.assaabloy.mobilekeys.api.internal;

public enum InternalErrorCode {
    INTERNAL_ERROR, SDK_BUSY, API_SESSION_CLOSED, SECURE_ELEMENT_ERROR, SERVER_COMMUNICATION_FAILED,
    DATA_STORAGE_ENCRYPTION_FAILED, DATA_STORAGE_DECRYPTION_FAILED
}
