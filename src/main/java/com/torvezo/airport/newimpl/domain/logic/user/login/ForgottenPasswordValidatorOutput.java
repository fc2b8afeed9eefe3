/*
 * Results of an email check; THIS_IS_FINE means no error was emitted.
 */
package com.torvezo.airport.newimpl.domain.logic.user.login;

public enum ForgottenPasswordValidatorOutput {
    EMPTY_EMAIL,
    INVALID_EMAIL,
    THIS_IS_FINE
}
