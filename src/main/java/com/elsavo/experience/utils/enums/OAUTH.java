/*
 * Three plain constants, DEFAULT, FALLBACK and COMPLETE, with no attached values.
 */
package com.elsavo.experience.utils.enums;

public enum OAUTH {

    DEFAULT,
    FALLBACK,
    COMPLETE;
}
