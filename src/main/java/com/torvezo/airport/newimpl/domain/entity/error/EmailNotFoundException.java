/*
 * TorvezoException subtype for an unknown e-mail; it adds only its type, so callers can catch it
 * separately.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class EmailNotFoundException extends TorvezoException {
    public EmailNotFoundException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
