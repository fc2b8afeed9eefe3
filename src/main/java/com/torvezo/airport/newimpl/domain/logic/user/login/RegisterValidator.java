/*
 * Checks registration input and reports the outcome as an Observable; validate wraps
 * emitValidation in Observable.create, so the checks rerun on every subscription. Fields are
 * checked in a fixed order: first name, last name, email, password, then terms acceptance. Every
 * failing field emits one output and the checks go on, so one run may emit several errors. The
 * single flag named firstNameError collects failures from all fields and alone decides whether
 * THIS_IS_FINE is emitted before completion. Throwables are routed to onError.
 */
package com.torvezo.airport.newimpl.domain.logic.user.login;

import android.text.TextUtils;
import android.util.Patterns;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.regex.Pattern;

import static com.torvezo.airport.newimpl.domain.logic.user.login.RegisterValidatorOutput.*;

public class RegisterValidator {

    // at least 8 characters with a digit, an upper case letter, a lower case letter and a non-word character
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("((?=.*\\d)(?=.*[A-Z])(?=.*[a-z])(?=.*\\W).{8,})");

    private static void emitValidation(String firstName, String lastName, String email, String password, Boolean acceptTandC, ObservableEmitter<RegisterValidatorOutput> emitter) throws Exception {
        try {
            boolean firstNameError = false;
            // The first name is optional: null or empty passes, and only a one-character value
            // such as "A" gives TOO_SHORT_FIRST_NAME.
            if (!TextUtils.isEmpty(firstName) && firstName.length() < 2) {
                emitter.onNext(TOO_SHORT_FIRST_NAME);
                firstNameError = true;
            }

            // Unlike the first name, the last name is required, and it must also be at least two
            // characters.
            if (TextUtils.isEmpty(lastName)) {
                emitter.onNext(EMPTY_LAST_NAME);
                firstNameError = true;
            } else if (lastName.length() < 2) {
                emitter.onNext(TOO_SHORT_LAST_NAME);
                firstNameError = true;
            }

            if (TextUtils.isEmpty(email)) {
                emitter.onNext(EMPTY_EMAIL);
                firstNameError = true;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emitter.onNext(INVALID_EMAIL);
                firstNameError = true;
            }

            if (TextUtils.isEmpty(password)) {
                emitter.onNext(EMPTY_PASSWORD);
                firstNameError = true;
            } else if (!PASSWORD_PATTERN.matcher(password).matches()) {
                emitter.onNext(INVALID_PASSWORD);
                firstNameError = true;
            }

            // acceptTandC is unboxed here, so null throws, and the catch below sends it to
            // onError.
            if (!acceptTandC) {
                emitter.onNext(T_AND_C_NOT_ACCEPTED);
                firstNameError = true;
            }

            if (!firstNameError) {
                emitter.onNext(THIS_IS_FINE);
            }

            emitter.onComplete();
        } catch (Throwable t) {
            emitter.onError(t);
        }
    }

    /**
     * secondName is passed on as the last name.
     */
    public Observable<RegisterValidatorOutput> validate(String firstName, String secondName, String email, String password, Boolean acceptTandC) {
        return Observable.create(emitter -> {
            emitValidation(firstName, secondName, email, password, acceptTandC, emitter);
        });
    }
}
