/*
 * TorvezoException subtype for missing request headers; it adds only its type, so callers can
 * catch it separately.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class MissingHeadersException extends TorvezoException {
    public MissingHeadersException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
