/*
 * Immutable event wrapping the chosen CarPark, so subscribers receive it as one object.
 */
package com.torvezo.airport.model.events;

import com.torvezo.airport.model.CarPark;

/** The car park the user picked for the parked car. */
public class SelectedCarParkEvent {
    public final CarPark carPark;

    public SelectedCarParkEvent(CarPark carPark) {
        this.carPark = carPark;
    }
}
