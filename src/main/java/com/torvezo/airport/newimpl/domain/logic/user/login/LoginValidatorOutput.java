/*
 * Results of a login check; THIS_IS_FINE follows only error-free runs.
 */
package com.torvezo.airport.newimpl.domain.logic.user.login;

public enum LoginValidatorOutput {
    EMPTY_EMAIL,
    EMPTY_PASSWORD,
    INVALID_EMAIL,
    THIS_IS_FINE
}
