/*
 * Six plain state constants with no attached data; ordinal follows declaration order.
 */
package com.elsavo.experience.utils.enums;

public enum STATUS {

    CHECKED_OUT,
    CHECKED_IN,
    NOT_APPROVED,
    ASSESSMENT_FAIL,
    ASSESSMENT_INCOMPLETE,
    NO_RESERVATION;
}
