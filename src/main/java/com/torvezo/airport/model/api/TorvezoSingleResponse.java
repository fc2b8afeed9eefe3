/*
 * Generic wrapper for single-object responses, holding the status string beside the data.
 */
package com.torvezo.airport.model.api;

/** The API's envelope around one object: {"status": ..., "data": {...}}. */
public class TorvezoSingleResponse<T> {
    public String status;
    public T data;
}
