/*
 * TorvezoException subtype for an e-mail already in use; it adds only its type, so callers can
 * catch it.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class EmailAlreadyUsedException extends TorvezoException {
    public EmailAlreadyUsedException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
