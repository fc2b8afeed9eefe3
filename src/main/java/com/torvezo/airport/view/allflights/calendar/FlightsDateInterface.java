/*
 * Callbacks that FlightsDatePresenter uses to drive the single-date calendar screen: show the
 * model's texts, set and decorate the selected day, update the date text, and report the final
 * date.
 */
package com.torvezo.airport.view.allflights.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface FlightsDateInterface {
    /**
     * Receives the chosen date as epoch millis when the user confirms.
     */
    void onDateDone(long dateInMilliseconds);

    void bindModel(FlightsDateModel model);


    void decorateDay(CalendarDay date);

    void showDate(CalendarDay date);

    void setDateText(String date);

    void setDecorators(CalendarDay date);

    void setSelectedDate(CalendarDay date);
}
