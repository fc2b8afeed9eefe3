/*
 * Checked exception carrying the parsed API error and the HTTP status code; its subclasses add
 * only their type.
 */
package com.torvezo.airport.newimpl.domain.entity.error;

import com.torvezo.airport.newimpl.domain.entity.TorvezoError;

/** An API call that failed with an error code; HttpErrorMapper picks the subclass from the code. */
public class TorvezoException extends Exception {
    private final TorvezoError error;
    private final int httpCode;

    public TorvezoException(TorvezoError error, int httpCode, String httpMessage) {
        // The message joins the HTTP message and the error's toString, e.g. "Bad Request:
        // TorvezoError{code=2001, message=x}". A null error prints as "null".
        super(httpMessage + ": " + error);
        this.error = error;
        this.httpCode = httpCode;
    }

    public TorvezoError getError() {
        return error;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
