/*
 * TorvezoException subtype for the access-denied case; it adds only its type, so callers can catch
 * it separately.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class AccessDeniedException extends TorvezoException {
    public AccessDeniedException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
