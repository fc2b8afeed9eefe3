/*
 * Checks a current and a new password, reporting through an Observable rather than a return value.
 * validate only wraps emitValidation in Observable.create, so nothing runs until subscription and
 * each subscriber reruns the checks. Each failing field emits one output, current before new.
 * THIS_IS_FINE is emitted only when neither field failed, and the stream then completes. Any
 * throwable raised during the checks is sent to onError instead.
 */
package com.torvezo.airport.newimpl.domain.logic.user.changepassword;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.regex.Pattern;

import static com.torvezo.airport.newimpl.domain.logic.user.changepassword.ChangePasswordValidatorOutput.*;

public class ChangePasswordValidator {

    // at least 8 characters with a digit, an upper case letter, a lower case letter and a non-word character
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("((?=.*\\d)(?=.*[A-Z])(?=.*[a-z])(?=.*\\W).{8,})");

    private static void emitValidation(String password, String newPassword, ObservableEmitter<ChangePasswordValidatorOutput> emitter) throws Exception {
        try {
            boolean passwordError = false;
            if (TextUtils.isEmpty(password)) {
                emitter.onNext(EMPTY_PASSWORD_CURRENT);
                passwordError = true;
            } else if (!PASSWORD_PATTERN.matcher(password).matches()) {
                emitter.onNext(INVALID_PASSWORD_CURRENT);
                passwordError = true;
            }

            // The new password is checked even when the current one failed, so a single run can
            // emit two errors.
            if (TextUtils.isEmpty(newPassword)) {
                emitter.onNext(EMPTY_PASSWORD_NEW);
                passwordError = true;
            } else if (!PASSWORD_PATTERN.matcher(newPassword).matches()) {
                emitter.onNext(INVALID_PASSWORD_NEW);
                passwordError = true;
            }

            // The shared flag ensures THIS_IS_FINE never follows an error in the same run.
            if (!passwordError) {
                emitter.onNext(THIS_IS_FINE);
            }

            emitter.onComplete();
        } catch (Throwable t) {
            emitter.onError(t);
        }
    }

    public Observable<ChangePasswordValidatorOutput> validate(String passwordCurrentPlainText, String passwordNewPlainText) {
        return Observable.create(emitter -> emitValidation(passwordCurrentPlainText, passwordNewPlainText, emitter));
    }
}
