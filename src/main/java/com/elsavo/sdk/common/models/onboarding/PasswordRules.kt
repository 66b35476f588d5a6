/*
 * Holds password rules, kept separately for contacts and employees: minimum counts of letters,
 * digits and total characters, plus the number of days before a password expires; any value may be
 * null.
 */
package com.elsavo.sdk.common.models.onboarding

data class PasswordRules(

    val contactMinimumAlpha: Int?,
    val contactMinimumLength: Int?,
    val contactMinimumNumeric: Int?,
    val contactPasswordExpireDays: Int?,
    val employeeMinimumAlpha: Int?,
    val employeeMinimumLength: Int?,
    val employeeMinimumNumeric: Int?,
    val employeePasswordExpireDays: Int?
)
