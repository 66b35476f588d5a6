/*
 * Four plain constants, USERNAME, PASSWORD, FAILURE and SUCCESS, carrying no extra data.
 */
package com.elsavo.experience.utils.enums;

public enum VALIDATION {

    USERNAME,
    PASSWORD,
    FAILURE,
    SUCCESS;
}
