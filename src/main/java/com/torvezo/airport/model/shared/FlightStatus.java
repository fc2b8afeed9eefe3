/*
 * Integer codes 0 to 2 for flight states, in an annotation kept only in source.
 */
package com.torvezo.airport.model.shared;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Status of flight
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FlightStatus {
    int SCHEDULED = 0;
    int DELAYED = 1;
    int CANCELED = 2;
}
