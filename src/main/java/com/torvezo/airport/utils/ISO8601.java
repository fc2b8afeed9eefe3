package com.torvezo.airport.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Parses ISO 8601 date-times such as "2026-12-14T10:42:00Z", "2026-12-14T10:42:00+01:00" or
 * "2026-12-14T10:42:00.123Z".
 */
public final class ISO8601 {

    private ISO8601() {
    }

    public static Calendar parse2(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("null date", 0);
        }
        String pattern = text.contains(".") ? "yyyy-MM-dd'T'HH:mm:ss.SSSXXX" : "yyyy-MM-dd'T'HH:mm:ssXXX";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat(pattern, Locale.UK).parse(text));
        return calendar;
    }
}
