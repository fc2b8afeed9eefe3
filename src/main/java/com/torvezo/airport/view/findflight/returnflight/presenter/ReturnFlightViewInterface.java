/*
 * Calls the return-flight presenter makes on its screen: it pushes calendar dates, the selection
 * and label text, reads the active days, flight type, destination and chosen date, and reports the
 * result through onDateChosen.
 */
package com.torvezo.airport.view.findflight.returnflight.presenter;

import com.torvezo.airport.view.findflight.calendar.DecoratorDate;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.List;

public interface ReturnFlightViewInterface {
    void setCalendarDates(List<DecoratorDate> dates, CalendarDay selectedDate);

    void setSelectedDate(CalendarDay day);

    void setCurrentDate(CalendarDay date);

    void setDataText(String data);

    void decorateDate(CalendarDay date);

    long getChosenDate();

    List<String> getActiveDays();

    String getFlightType();

    String getDestination();

    void onDateChosen(long date);
}
