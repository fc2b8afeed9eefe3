/*
 * Results of a password-change check; THIS_IS_FINE comes only when no other value did.
 */
package com.torvezo.airport.newimpl.domain.logic.user.changepassword;

public enum ChangePasswordValidatorOutput {
    EMPTY_PASSWORD_CURRENT,
    INVALID_PASSWORD_CURRENT,
    EMPTY_PASSWORD_NEW,
    INVALID_PASSWORD_NEW,
    THIS_IS_FINE
}
