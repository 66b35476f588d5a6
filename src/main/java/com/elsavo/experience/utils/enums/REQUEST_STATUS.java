/*
 * Maps each request state to a fixed integer code, returned by getStatus() and separate from
 * ordinal.
 */
package com.elsavo.experience.utils.enums;

public enum REQUEST_STATUS {

    /**
     * Codes rise but skip values; for example, STATUS_DECLINED is ordinal 3 but code 11, so
     * compare with getStatus(), not ordinal().
     */
    STATUS_OPEN(6),
    STATUS_INPROGRESS(8),
    STATUS_DELAYED(10),
    STATUS_DECLINED(11),
    STATUS_CANCELLED(12),
    STATUS_COMPLETE(14),
    STATUS_CLOSED(16),
    STATUS_VERIFIED(18),
    STATUS_BILLED(20),
    STATUS_PENDING_REVERSAL(21),
    STATUS_REVERSED(22),
    STATUS_REVERSED_BILLED(24);

    private final int status;

    REQUEST_STATUS(final int status) {
        this.status = status;
    }

    public final int getStatus() {
        return status;
    }
}
