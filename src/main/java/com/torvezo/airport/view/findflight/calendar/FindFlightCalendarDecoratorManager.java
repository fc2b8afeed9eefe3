/*
 * Stateless date tests for the calendar decorators, comparing year, month and day fields one at a
 * time; today is read fresh from Calendar.getInstance() on each call.
 */
package com.torvezo.airport.view.findflight.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;
import java.util.List;

public class FindFlightCalendarDecoratorManager {


    /**
     * Compares year, then month, then day against the current date, with month as the zero-based
     * Calendar.MONTH value. Example: if today is day 10 of month 4, then day 3 of month 4 in the
     * same year is before today, while day 10 of month 4 and any day of month 5 are not.
     */
    public boolean isBeforeToday(int day, int month, int year) {    // Before today
        Calendar today = Calendar.getInstance();
        int todayDay = today.get(Calendar.DAY_OF_MONTH);
        int todayMonth = today.get(Calendar.MONTH);
        int todayYear = today.get(Calendar.YEAR);

        return year < todayYear
                || (todayYear == year && month < todayMonth)
                || (todayYear == year && month == todayMonth && day < todayDay);

    }


    public boolean isSameDay(CalendarDay selectedDay, CalendarDay day) {
        return day.getYear() == selectedDay.getYear()
                && day.getMonth() == selectedDay.getMonth()
                && day.getDay() == selectedDay.getDay();
    }

    /**
     * True only for a day that is in activeDates, shares selectedDay's year and is not before
     * today.
     */
    public boolean isEnabledActiveDate(CalendarDay selectedDay, CalendarDay day, List<DecoratorDate> activeDates) {
        return containsDate(activeDates, day.getDay(), day.getMonth(), day.getYear())
                && selectedDay.getYear() == day.getYear()
                && !isBeforeToday(day.getDay(), day.getMonth(), day.getYear());
    }

    /**
     * True when the day is in activeDates and equals selectedDay in all three fields.
     */
    public boolean isActiveDateSelected(CalendarDay selectedDay, CalendarDay day, List<DecoratorDate> activeDates) {
        return containsDate(activeDates, day.getDay(), day.getMonth(), day.getYear())
                && selectedDay.getYear() == day.getYear()
                && selectedDay.getMonth() == day.getMonth()
                && selectedDay.getDay() == day.getDay();
    }

    /**
     * Linear scan over the list; an empty list gives false.
     */
    private boolean containsDate(List<DecoratorDate> dates, int day, int month, int year) {
        for (DecoratorDate date : dates) {
            if (date.getYear() == year && date.getMonth() == month && date.getDay() == day) {
                return true;
            }
        }
        return false;
    }

}
