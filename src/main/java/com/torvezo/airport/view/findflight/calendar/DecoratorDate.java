/*
 * Plain holder for one day, month and year; the presenter fills it from Calendar fields, so month
 * is zero-based, and the decorator manager compares all three fields to match a calendar day.
 */
package com.torvezo.airport.view.findflight.calendar;

public class DecoratorDate {

    public int month;
    public int year;
    public int day;

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }


}
