/*
 * TorvezoException subtype for an unauthorized request; it adds only its type, so callers can
 * catch it separately.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class UnAuthorizedException extends TorvezoException {
    public UnAuthorizedException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
