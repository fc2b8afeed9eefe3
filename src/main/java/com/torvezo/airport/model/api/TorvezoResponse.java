/*
 * Generic wrapper so one type parses any list response; the payload is the public data field.
 */
package com.torvezo.airport.model.api;

import java.util.List;

/** The API's envelope around a list: {"data": [...]}. */
public class TorvezoResponse<T> {
    public List<T> data;
}
