/*
 * TorvezoException subtype for a user name already in use; it adds only its type, so callers can
 * catch it.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class UserNameAlreadyUsedException extends TorvezoException {
    public UserNameAlreadyUsedException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
