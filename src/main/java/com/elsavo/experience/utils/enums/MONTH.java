/*
 * Twelve month names in calendar order, so ordinal() runs 0 for January to 11 for December.
 */
package com.elsavo.experience.utils.enums;

public enum MONTH {

    January,
    February,
    March,
    April,
    May,
    June,
    July,
    August,
    September,
    October,
    November,
    December;
}
