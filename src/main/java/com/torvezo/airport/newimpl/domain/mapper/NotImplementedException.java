/*
 * Checked throwable holding only a message, returned by HttpErrorMapper for unlisted error codes.
 */
package com.torvezo.airport.newimpl.domain.mapper;

class NotImplementedException
    extends Throwable
{


    public NotImplementedException(String s) {
        super(s);
    }
}
