/*
 * Source-retained IntDef that limits annotated ints to the twelve dashboard button types. Only
 * lint checks it; at runtime they are plain ints. GridItemsModel stores one of these values in
 * gridButtonType, and the presenter's three switches dispatch on it.
 */
package com.torvezo.airport.view.main.dashboard.grid_button;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        GridButtonType.FLIGHTS,
        GridButtonType.BOOK_PARKING,
        GridButtonType.WIFI,
        GridButtonType.IN_THE_AIRPORT,
        GridButtonType.TO_FROM_AIRPORT,
        GridButtonType.OFFERS,
        GridButtonType.WHERES_MY_CAR,
        GridButtonType.WHICH_TERMINAL,
        GridButtonType.BOOK_AND_ORDER,
        GridButtonType.BAGGAGE,
        GridButtonType.ORDER_FOOD,
        GridButtonType.PAY_DROP_OFF,
})
public @interface GridButtonType {
    // Values run consecutively from 0. A new type needs a case in openByButtonType,
    // setBackgroundByType and setIconByType, or it gets no action and resource -1.
    int FLIGHTS = 0;
    int BOOK_PARKING = 1;
    int WIFI = 2;
    int IN_THE_AIRPORT = 3;
    int TO_FROM_AIRPORT = 4;
    int OFFERS = 5;
    int WHERES_MY_CAR = 6;
    int WHICH_TERMINAL = 7;
    int BOOK_AND_ORDER = 8;
    int BAGGAGE = 9;
    int ORDER_FOOD = 10;
    int PAY_DROP_OFF = 11;
}
