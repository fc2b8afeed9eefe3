/*
 * String constants for facility categories in two groups, the second marked Pointr. LOUNGE and
 * POINTR_LOUNGE share the value "lounge", so that value alone cannot tell the two groups apart.
 */
package com.torvezo.airport.model.shared;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Type of facility to list
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CategoryType {
    String FOOD = "food";
    String LOUNGE = "lounge";
    String SHOPS = "retail";
    String HOTEL = "hotel";
    String PARKING = "parking";
    String OTHER = "other";
    String DEFAULT = "default";

    //Pointr Type
    String POINTR_LOUNGE = "lounge";
    String POINTER_FOOD = "food & drink";
    String POINTR_FACILITIES = "facilities";
    String POINTR_SHOPS = "shops";
    String POINTR_HOTELS = "hotels";
}
