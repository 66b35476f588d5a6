/*
 * Pairs five status constants with display terms that getStatus() returns.
 */
package com.elsavo.experience.utils.enums;

public enum WO_STATUS_TERM {

    STATUS_OPEN("Open"),
    /**
     * The term here is "In-Complete", which is not derived from the constant's own name.
     */
    STATUS_INPROGRESS("In-Complete"),
    STATUS_DELAYED("Delayed"),
    STATUS_DECLINED("Declined"),
    STATUS_COMPLETE("Complete");

    private final String status;

    WO_STATUS_TERM(final String status) {
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }
}
