/*
 * Builds SimpleDateFormat instances fixed to the UK locale and the Europe/London time zone, so
 * formatted times follow London local time, daylight-saving changes included, whatever the device
 * zone is.
 */
package com.torvezo.airport.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormat {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Format {
    }

    public static SimpleDateFormat createLondonFormat(@DateFormat.Format String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.UK);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        return dateFormat;
    }

}
