/*
 * TorvezoException subtype for a last name that is too short; it adds only its type, so callers
 * can catch it.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class LastNameTooShortException extends TorvezoException {
    public LastNameTooShortException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
