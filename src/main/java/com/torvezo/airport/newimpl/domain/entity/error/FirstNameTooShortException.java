/*
 * TorvezoException subtype for a first name that is too short; it adds only its type, so callers
 * can catch it.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class FirstNameTooShortException extends TorvezoException {
    public FirstNameTooShortException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
