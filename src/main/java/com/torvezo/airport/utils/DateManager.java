/*
 * Formats and parses dates for display and for header strings, mostly with UK-locale
 * SimpleDateFormat patterns. Static helpers cover the current time, header dates and ISO
 * timestamps; parseIsoToMillis reports failure as -1, which formatTimestamp turns into a
 * placeholder. Each instance wraps one Calendar, made by getInstance, getInstanceForDate or
 * getInstanceFromMillis, and renders it as short day name, day of month, month and year.
 * getNextDateInFormat advances that calendar before rendering.
 */
package com.torvezo.airport.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lombok.NonNull;

public class DateManager {
    /**
     * These three formatters are single shared objects, so changing their pattern or zone here
     * affects every caller; they use the device default time zone, unlike
     * DateFormat.createLondonFormat.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm EEE d MMM" ,Locale.UK);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm" ,Locale.UK);
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ" ,Locale.UK);

    /**
     * Uses the device default locale and time zone, unlike the UK-locale fields; the pattern
     * yields only digits and a colon, for example 09:30.
     */
    public static String getTimeNow() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String currentDateandTime = sdf.format(new Date());
        return StringUtils.capitalize(currentDateandTime);
    }

    @NonNull
    public static String formatHeaderDate(Date date) {
        // A fresh formatter per call, so header formatting and parsing share no formatter state.
        SimpleDateFormat httpDateFormat = headerDateFormat();
        return httpDateFormat.format(date);
    }

    public static Date parseHeaderDate(String date) throws ParseException {
        SimpleDateFormat httpDateFormat = headerDateFormat();
        return httpDateFormat.parse(date);
    }

    public static String formatDateUpper(Date date) {
        // The dateTimeFormat output in upper case, e.g. "14:05 MON 3 JUN".
        return dateTimeFormat.format(date).toUpperCase();
    }

    /**
     * parseIsoToMillis signals a failed parse with -1, which is shown as the placeholder "--:--"
     * instead of a time; any other value is formatted with the caller's format.
     */
    public static String formatTimestamp(String timestamp, SimpleDateFormat targetDateFormat) {
        long milliseconds = parseIsoToMillis(timestamp);

        if (milliseconds == -1) {
            return "--:--";
        } else {
            return targetDateFormat.format(new Date(milliseconds));
        }
    }

    /**
     * Both header methods use this one pattern, so text from formatHeaderDate can be read back by
     * parseHeaderDate.
     */
    private static SimpleDateFormat headerDateFormat() {
        return new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss ZZZZ", Locale.UK);
    }

    /**
     * Full day name in the device default locale; the callers below cut it to three characters.
     */
    private static String getDayName(Calendar selectedDate) {
        return selectedDate.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.getDefault());
    }

    @SuppressLint("SimpleDateFormat")
    private static String getMonthName(Calendar selectedDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
        return sdf.format(selectedDate.getTime());
    }

    @SuppressLint("SimpleDateFormat")
    private static String getYear(Calendar selectedDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(selectedDate.getTime());
    }

    /**
     * Each instance keeps its own calendar, so a getInstance call does not move the date of
     * DateManager objects already handed out.
     */
    private Calendar calendar;

    /**
     * Joins the day name cut to three characters, the day number, the month abbreviation and the
     * four-digit year, each separated by one space.
     */
    public String getDateInFormat() {
        String dayName = getDayName(calendar);
        String monthName = getMonthName(calendar);
        String year = getYear(calendar);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        return StringUtils.truncate(dayName, 3) + " " + day + " " + StringUtils.capitalize(monthName) + " " + year;
    }

    public String getNextDateInFormat() {
        // Changes this instance's calendar in place, so each call moves one more day ahead and
        // getDateInFormat then reports the new date too.
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        String dayName = getDayName(calendar);
        String monthName = getMonthName(calendar);
        String year = getYear(calendar);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        return StringUtils.truncate(dayName, 3) + " " + day + " " + StringUtils.capitalize(monthName) + " " + year;
    }

    /**
     * month is zero-based as Calendar expects, so 0 is January and 11 is December; hour and minute
     * stay those of the moment the calendar was created.
     */
    public static DateManager getInstanceForDate(int year, int month, int dayOfMonth) {
        DateManager dateManager = new DateManager();
        dateManager.calendar = Calendar.getInstance();
        dateManager.calendar.set(year, month, dayOfMonth);

        return dateManager;
    }

    public static Calendar getCalendar(){
        return  Calendar.getInstance();
    }

    public static long getCurrentDateInMillis(){
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeHHMM(){
        Date now = new Date(System.currentTimeMillis());
        return timeFormat.format(now).toUpperCase();
    }

    public static DateManager getInstance() {
        DateManager dateManager = new DateManager();
        dateManager.calendar = Calendar.getInstance();
        dateManager.calendar.setTime(new Date());

        return dateManager;
    }

    public static DateManager getInstanceFromMillis(long milliseconds) {
        DateManager dateManager = new DateManager();
        dateManager.calendar = Calendar.getInstance();
        dateManager.calendar.setTimeInMillis(milliseconds);

        return dateManager;
    }

    /**
     * A local calendar hides the instance field, so parsing never touches any instance's date.
     */
    public static long parseIsoToMillis(String timestampInIso) {
        Calendar calendar;
        // Parsing is delegated to ISO8601.parse2; a ParseException is printed and reported as -1
        // rather than thrown.
        try {
            calendar = ISO8601.parse2(timestampInIso);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }

        return calendar.getTimeInMillis();
    }

    /**
     * Unlike parseIsoToMillis, this lets ParseException reach the caller and parses with the
     * shared isoFormat.
     */
    public static Date parseIsoDate(String date) throws ParseException {
        return isoFormat.parse(date);
    }

}
