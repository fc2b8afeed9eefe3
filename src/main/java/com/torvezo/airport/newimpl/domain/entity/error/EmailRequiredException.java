/*
 * TorvezoException subtype for a missing e-mail; it adds only its type, so callers can catch it
 * separately.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class EmailRequiredException extends TorvezoException {
    public EmailRequiredException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
