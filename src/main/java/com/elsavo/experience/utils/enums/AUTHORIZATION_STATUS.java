/*
 * Two authorization states in declaration order, PENDING at ordinal 0 and APPROVED at 1.
 */
package com.elsavo.experience.utils.enums;

public enum AUTHORIZATION_STATUS {

    PENDING,
    APPROVED;
}
