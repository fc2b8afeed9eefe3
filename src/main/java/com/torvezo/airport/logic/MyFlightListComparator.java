/*
 * Orders flights by scheduled date and time, earliest first, and breaks exact ties by destination
 * city name, ignoring case.
 */
package com.torvezo.airport.logic;

import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.utils.ISO8601;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Comparator;

public class MyFlightListComparator implements Comparator<MyFlightModel> {

    @Override
    public int compare(MyFlightModel o1, MyFlightModel o2) {

        // A null on either side, or a date that fails to parse, yields 0, so such entries count as
        // equal rather than throwing.
        if(o1 != null && o2 != null){
            try {
                Calendar date1 = ISO8601.parse2(o1.getFlightScheduledDateTime());
                Calendar date2 = ISO8601.parse2(o2.getFlightScheduledDateTime());
                if(date1.after(date2)){
                    return 1;
                } else if(date1.getTime().getTime() == date2.getTime().getTime()){
                    return o1.getDestination().getCity().compareToIgnoreCase(o2.getDestination().getCity());
                } else {
                    return -1;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0;
        }
        return 0;
    }
}
