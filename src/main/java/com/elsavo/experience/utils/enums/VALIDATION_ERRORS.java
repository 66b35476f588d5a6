/*
 * Six error codes as run-together uppercase names, five of them starting with PASSWORD.
 */
package com.elsavo.experience.utils.enums;

public enum VALIDATION_ERRORS {

    PASSWORDTOOSHORT,
    PASSWORDREQUIRESNONALPHANUMERIC,
    PASSWORDREQUIRESDIGIT,
    PASSWORDREQUIRESLOWER,
    PASSWORDREQUIRESUPPER,
    USEREXISTS;

}
