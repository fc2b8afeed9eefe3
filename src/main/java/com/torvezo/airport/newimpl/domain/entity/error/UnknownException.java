/*
 * TorvezoException subtype for any other error; it adds only its type, so callers can catch it.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class UnknownException extends TorvezoException {
    public UnknownException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
