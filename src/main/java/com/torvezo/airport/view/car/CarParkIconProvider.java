/*
 * Maps a car park category code to a constant: four known codes each get their own value and any
 * other code gets a fallback.
 */
package com.torvezo.airport.view.car;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CarParkIconProvider {

    @Retention(RetentionPolicy.SOURCE)
    public @interface CarParkCategory {
    }

    public static int getIconResource(@CarParkCategory String iconCode) {
        // A null code throws NullPointerException, because a String switch calls hashCode.
        switch (iconCode) {
            case "long":
                return 2131165418;
            case "premium":
                return 2131165415;
            case "summer":
                return 2131165417;
            case "short":
                return 2131165416;
            default:
                return 2131165419;
        }
    }
}
