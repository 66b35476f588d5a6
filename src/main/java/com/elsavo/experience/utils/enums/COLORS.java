/*
 * Nine color slot names; declaration order, and so ordinal(), places TERTIARY after DENARY.
 */
package com.elsavo.experience.utils.enums;

public enum COLORS {

    PRIMARY,
    SECONDARY,
    QUATERNARY,
    QUINARY,
    SENERY,
    SEPTENARY,
    DENARY,
    TERTIARY,
    UNDENARY;
}
