/*
 * Validates a forgotten-password email by forwarding it to ForgottenPasswordValidator.validate and
 * returning the resulting output stream on the base class schedulers.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.newimpl.domain.logic.user.login.ForgottenPasswordValidator;
import com.torvezo.airport.newimpl.domain.logic.user.login.ForgottenPasswordValidatorOutput;
import com.torvezo.airport.newimpl.domain.usecase.base.BaseObservableUseCase;

import io.reactivex.Observable;

public class ValidateForgottenPasswordUseCase extends BaseObservableUseCase<ForgottenPasswordValidatorOutput> {
    ForgottenPasswordValidator forgottenPasswordValidator;

    /**
     * Each emitted ForgottenPasswordValidatorOutput comes straight from the validator; nothing is
     * added here.
     */
    public Observable<ForgottenPasswordValidatorOutput> validateForgottenPassword(String email) {
        return forgottenPasswordValidator.validate(email)
                .compose(ValidateForgottenPasswordUseCase.this::applySchedulers);
    }
}
