/*
 * Reads car park groups from the injected mock bean and returns the parks of the group named North
 * or South.
 */
package com.torvezo.airport.view.car;

import android.content.Context;
import android.text.TextUtils;

import com.torvezo.airport.data.bean.MockCarParksBean;
import com.torvezo.airport.model.CarPark;
import com.torvezo.airport.model.CarParkData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

public class CarParksProviderMock {

    @Retention(RetentionPolicy.SOURCE)
    public @interface CarParkMode {
    }

    Context context;

    MockCarParksBean carParksBean;

    public List<CarPark> getNorthCarParks() {
        // The first group whose name equals the target wins; TextUtils.equals handles null names
        // without throwing, and no match gives an immutable empty list.
        for (CarParkData data : carParksBean.get().data) {
            if (TextUtils.equals(data.name, "North")) {
                return data.carParks;
            }
        }
        return Collections.emptyList();
    }

    public List<CarPark> getSouthCarParks() {
        // Same scan as getNorthCarParks, matching the name South.
        for (CarParkData data : carParksBean.get().data) {
            if (TextUtils.equals(data.name, "South")) {
                return data.carParks;
            }
        }
        return Collections.emptyList();
    }

}
