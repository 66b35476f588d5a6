/*
 * Twelve portal page kinds as plain constants; name() gives each identifier exactly as declared.
 */
package com.elsavo.experience.utils.enums;

public enum PORTAL_TYPE {

    VISITOR,
    RESERVATION,
    VISITOR_LIST,
    RESERVATION_LIST,
    PASSWORD,
    TRANSIT,
    BUILDING_CUSTOM_PAGE,
    HANDBOOK,
    HEALTH_ASSESSMENT,
    OAUTH,
    PRIVACY_TERMS,
    HELP;
}
