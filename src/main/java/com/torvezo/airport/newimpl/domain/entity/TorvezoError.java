/*
 * Immutable error body with a numeric code and a message. toString renders both: code 2001 with
 * message x gives TorvezoError{code=2001, message=x}, and TorvezoException puts that text in its
 * own message.
 */
package com.torvezo.airport.newimpl.domain.entity;

/** The API's error body: {"code": 2001, "message": "..."}. */
public class TorvezoError {
    private int code;
    private String message;

    public TorvezoError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "TorvezoError{code=" + code + ", message=" + message + "}";
    }
}
