/*
 * Declares four lowercase constants, so name() yields exactly health, pass, fail or questions.
 */
package com.elsavo.experience.utils.enums;

public enum ASSESSMENT_TYPE {

    health,
    pass,
    fail,
    questions;
}
