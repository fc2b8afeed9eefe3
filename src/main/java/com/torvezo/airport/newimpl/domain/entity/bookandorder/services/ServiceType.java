/*
 * Lists the int codes for a service type: -1 marks an unknown type, 0 to 5 the known kinds.
 */
package com.torvezo.airport.newimpl.domain.entity.bookandorder.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ServiceType {
    int UNKNOWN = -1,
            FOOD = 0,
            CURRENCY = 1,
            RESERVE = 2,
            PARKING = 3,
            LOUNGES = 4,
            HOTELS = 5;
}
