/*
 * Int constants for the request type tag; the annotation is kept only in source, not at runtime.
 */
package com.torvezo.airport.newimpl.domain.entity.offer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RequestType {
    int EMPTY = -1;
    int REDEEM_OFFER = 0;
}
