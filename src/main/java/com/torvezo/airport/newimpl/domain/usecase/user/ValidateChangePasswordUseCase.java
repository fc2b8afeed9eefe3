/*
 * Checks a password change by passing both strings to ChangePasswordValidator.validate and
 * returning its stream of ChangePasswordValidatorOutput on the base class schedulers.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.newimpl.domain.logic.user.changepassword.ChangePasswordValidator;
import com.torvezo.airport.newimpl.domain.logic.user.changepassword.ChangePasswordValidatorOutput;
import com.torvezo.airport.newimpl.domain.usecase.base.BaseObservableUseCase;

import io.reactivex.Observable;

public class ValidateChangePasswordUseCase extends BaseObservableUseCase {
    ChangePasswordValidator changePasswordValidator;

    /**
     * Arguments go to the validator in the given order: first checkPasswordDifference, then
     * newPassword.
     */
    public Observable<ChangePasswordValidatorOutput> validateChangePassword(String checkPasswordDifference, String newPassword){
       return changePasswordValidator.validate(checkPasswordDifference, newPassword)
                .compose(ValidateChangePasswordUseCase.this::applySchedulers);
    }
}
