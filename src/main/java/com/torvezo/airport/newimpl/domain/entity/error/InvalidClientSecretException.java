/*
 * TorvezoException subtype for a rejected client secret; it adds only its type, so callers can
 * catch it.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

public class InvalidClientSecretException extends TorvezoException {
    public InvalidClientSecretException(TorvezoError error, int httpCode, String httpMessage) {
        super(error, httpCode, httpMessage);
    }
}
