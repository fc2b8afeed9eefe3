/*
 * Validates login input by forwarding the email and password to LogInValidator.validate.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.newimpl.domain.logic.user.login.LogInValidator;
import com.torvezo.airport.newimpl.domain.logic.user.login.LoginValidatorOutput;
import com.torvezo.airport.newimpl.domain.usecase.base.BaseObservableUseCase;

import io.reactivex.Observable;

public class ValidateLoginUseCase extends BaseObservableUseCase {
    LogInValidator logInValidator;

    /**
     * Returns the validator's stream as is, without the applySchedulers step that the other
     * validation use cases add.
     */
    public Observable<LoginValidatorOutput> validateLogIn(String email, String password) {
        return logInValidator.validate(email, password);
    }
}
