/*
 * TorvezoException subtype for an empty login or password; it adds only its type, so callers can
 * catch it.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class EmptyLoginOrPasswordException extends TorvezoException {
    public EmptyLoginOrPasswordException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
