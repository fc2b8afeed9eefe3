/*
 * Validates registration input by sending the title, password, first and last name and the consent
 * flag to RegisterValidator.validate, returning its output stream on the base class schedulers.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.newimpl.domain.logic.user.login.RegisterValidator;
import com.torvezo.airport.newimpl.domain.logic.user.login.RegisterValidatorOutput;
import com.torvezo.airport.newimpl.domain.usecase.base.BaseObservableUseCase;

import io.reactivex.Observable;

public class ValidateRegisterUseCase extends BaseObservableUseCase<RegisterValidatorOutput> {
    RegisterValidator registerValidator;

    /**
     * Consent is a boxed Boolean, so null can be passed; how null is treated is up to the
     * validator.
     */
    public Observable<RegisterValidatorOutput> validateRegistration(String title, String password,
                                                                    String firstName, String lastName, Boolean consent) {
        return registerValidator.validate(title, password, firstName, lastName, consent)
                .compose(ValidateRegisterUseCase.this::applySchedulers);
    }
}
