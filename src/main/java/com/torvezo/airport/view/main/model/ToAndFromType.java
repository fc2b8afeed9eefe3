/*
 * Travel-mode constants; the parcel wrapper stores them by name() and restores them with
 * Enum.valueOf.
 */
package com.torvezo.airport.view.main.model;

public enum ToAndFromType {
    TRAIN,
    DRIVING,
    TAXI,
    DROP_OFF,
    BICYCLE,
    BUS_AND_COACHES;
}
