/*
 * TorvezoException subtype for a rejected token; it adds only its type, so callers can catch it
 * separately.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class InvalidTokenException extends TorvezoException {
    public InvalidTokenException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
