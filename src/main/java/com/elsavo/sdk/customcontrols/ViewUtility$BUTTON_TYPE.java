/*
 * Two button styles, PRIMARY and SECONDARY, as plain constants without attached values.
 */
package com.elsavo.sdk.customcontrols;

public enum ViewUtility$BUTTON_TYPE {

    PRIMARY,
    SECONDARY;

}
