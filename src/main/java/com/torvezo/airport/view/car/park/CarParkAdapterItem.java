/*
 * Holds one row of the car park list: a terminal header that shows only its title, or a car park
 * cell that shows its CarPark, with viewType telling the adapter which.
 */
package com.torvezo.airport.view.car.park;

import com.torvezo.airport.model.CarPark;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CarParkAdapterItem {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemViewTyp {

    }

    // 0 for a terminal header, 1 for a car park cell
    int viewType;
    CarPark carPark;
    String title;

    public CarParkAdapterItem(@ItemViewTyp int viewType, CarPark carPark, String title) {
        this.viewType = viewType;
        this.carPark = carPark;
        this.title = title;
    }
}
