/*
 * TorvezoException subtype for a rejected password; it adds only its type, so callers can catch it
 * separately.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class InvalidPasswordException extends TorvezoException {
    public InvalidPasswordException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
