/*
 * Results of a registration check, one per failing field; THIS_IS_FINE only when none failed.
 */
package com.torvezo.airport.newimpl.domain.logic.user.login;

public enum RegisterValidatorOutput {
    TOO_SHORT_FIRST_NAME,
    EMPTY_LAST_NAME,
    TOO_SHORT_LAST_NAME,
    EMPTY_PASSWORD,
    INVALID_PASSWORD,
    EMPTY_EMAIL,
    INVALID_EMAIL,
    T_AND_C_NOT_ACCEPTED,
    THIS_IS_FINE
}
