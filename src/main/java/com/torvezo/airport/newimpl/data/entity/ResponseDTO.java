/*
 * Generic wrapper for account API responses; the payload is read through getData.
 */
package com.torvezo.airport.newimpl.data.entity;

/** The account API's envelope: {"data": {...}}. */
public class ResponseDTO<T> {
    private T data;

    public T getData() {
        return data;
    }
}
