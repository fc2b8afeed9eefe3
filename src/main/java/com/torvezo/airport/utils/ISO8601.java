package com.torvezo.airport.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Parses ISO 8601 date-times such as "2026-12-14T10:42:00Z", "2026-12-14T10:42:00+01:00",
 * "2026-12-14T10:42:00+0100" or "2026-12-14T10:42:00.123Z".
 */
public final class ISO8601 {

    private ISO8601() {
    }

    public static Calendar parse2(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("null date", 0);
        }
        String seconds = text.contains(".") ? "yyyy-MM-dd'T'HH:mm:ss.SSS" : "yyyy-MM-dd'T'HH:mm:ss";
        boolean colonZone = text.endsWith("Z") || text.matches(".*[+-]\\d\\d:\\d\\d$");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat(seconds + (colonZone ? "XXX" : "Z"), Locale.UK).parse(text));
        return calendar;
    }
}
