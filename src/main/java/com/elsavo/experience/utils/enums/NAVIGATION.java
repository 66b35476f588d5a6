/*
 * Thirteen navigation targets as plain constants with no attached data; ordinal follows
 * declaration order.
 */
package com.elsavo.experience.utils.enums;

public enum NAVIGATION {

    REQUEST_LIST,
    BUILDING,
    TENANT,
    PROPERTY_SELECTION,
    USER_DETAIL,
    DIRECTORY,
    LOCATION_CHANGE,
    NEW_USER_LIST,
    SCAN,
    ADD_MINOR,
    MINOR_SELECTION,
    QRCODE,
    BUSINESS_SELECTION;
}
