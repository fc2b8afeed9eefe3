/*
 * Checks an email address for a forgotten-password request and reports the outcome as an
 * Observable. validate defers to emitValidation, which runs once per subscription, emits
 * EMPTY_EMAIL or INVALID_EMAIL, or THIS_IS_FINE if neither applies, then completes. Errors thrown
 * during the check reach subscribers through onError.
 */
package com.torvezo.airport.newimpl.domain.logic.user.login;

import android.text.TextUtils;
import android.util.Patterns;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import static com.torvezo.airport.newimpl.domain.logic.user.login.ForgottenPasswordValidatorOutput.*;

public class ForgottenPasswordValidator {

    private static void emitValidation(String email, ObservableEmitter<ForgottenPasswordValidatorOutput> emitter) throws Exception {
        try {
            boolean emailError = false;

            if (TextUtils.isEmpty(email)) {
                emitter.onNext(EMPTY_EMAIL);
                emailError = true;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emitter.onNext(INVALID_EMAIL);
                emailError = true;
            }

            if(!emailError) {
                emitter.onNext(THIS_IS_FINE);
            }

            emitter.onComplete();
        } catch (Throwable t) {
            emitter.onError(t);
        }
    }

    public Observable<ForgottenPasswordValidatorOutput> validate(String email) {
        return Observable.create(emitter -> emitValidation(email, emitter));
    }
}
