/*
 * Checks login input and reports through an Observable created lazily in validate, so every
 * subscription repeats the checks. The email must be non-empty and match the platform email
 * pattern. The password is only tested for being non-empty, with no strength pattern. Each failing
 * field emits its own output, then THIS_IS_FINE only if none failed, then completion.
 */
package com.torvezo.airport.newimpl.domain.logic.user.login;

import android.text.TextUtils;
import android.util.Patterns;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import static com.torvezo.airport.newimpl.domain.logic.user.login.LoginValidatorOutput.*;

public class LogInValidator {

    private static void emitValidation(String email, String password, ObservableEmitter<LoginValidatorOutput> emitter) throws Exception {
        try {
            boolean emailError = false;

            if (TextUtils.isEmpty(email)) {
                emitter.onNext(EMPTY_EMAIL);
                emailError = true;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emitter.onNext(INVALID_EMAIL);
                emailError = true;
            }

            // Checked regardless of the email result, so empty email and password emit both
            // EMPTY_EMAIL and EMPTY_PASSWORD.
            if (TextUtils.isEmpty(password)) {
                emitter.onNext(EMPTY_PASSWORD);
                // The flag named emailError also records password failures, and it is what gates
                // THIS_IS_FINE.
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

    public Observable<LoginValidatorOutput> validate(String email, String password) {
        return Observable.create(emitter -> {
            emitValidation(email, password, emitter);
        });
    }
}
