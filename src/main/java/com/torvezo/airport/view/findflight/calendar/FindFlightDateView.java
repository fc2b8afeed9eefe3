/*
 * Contract the presenter drives: selection, text and labels, decoration of allowed dates and the
 * final handover of the chosen millis; FindFlightCalendarFragment implements it.
 */
package com.torvezo.airport.view.findflight.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.List;

public interface FindFlightDateView {

    void setSelectedDate(CalendarDay date);

    void setDataText(String dataString);

    void setDateLabelText(String label);

    void setBtnText(String text);

    void showActiveDates(List<DecoratorDate> activeDates, CalendarDay date);

    void refreshDecoration(CalendarDay date);

    void returnDate(long selectedDateMillis);
}
