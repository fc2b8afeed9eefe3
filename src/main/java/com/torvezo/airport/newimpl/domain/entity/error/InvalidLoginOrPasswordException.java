/*
 * TorvezoException subtype for a wrong login or password; it adds only its type, so callers can
 * catch it separately.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class InvalidLoginOrPasswordException extends TorvezoException {
    public InvalidLoginOrPasswordException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
