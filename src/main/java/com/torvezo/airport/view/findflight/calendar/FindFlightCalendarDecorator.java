/*
 * Colours days of a MaterialCalendarView by adding pairs of DayViewDecorator objects whose tests
 * are handed to FindFlightCalendarDecoratorManager. Either decorate method stores the view and the
 * selected day in shared fields. The anonymous decorators read selectedDay each time they are
 * asked, so refreshSelectedDay only swaps that field and asks the view to re-run its decorators.
 * The manager and context fields are not set here and must be assigned before any decorator runs,
 * as FindFlightCalendarDecorator_ does.
 */
package com.torvezo.airport.view.findflight.calendar;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.List;

public class FindFlightCalendarDecorator {

    /**
     * Read by the decorators at test time rather than captured, so changing it moves the highlight
     * without adding new decorators.
     */
    private CalendarDay selectedDay;
    /**
     * Kept from the last decorate call so refreshSelectedDay can invalidate it; a decorate call
     * must come first.
     */
    private MaterialCalendarView calendarView;

    FindFlightCalendarDecoratorManager manager;

    Context context;

    public FindFlightCalendarDecorator() {
    }

    /**
     * The first decorator colours, with the colour resource of that id, active dates that share
     * the selected day's year and are not before today. The second colours the selected day white,
     * but only when it is itself an active date. Each call adds two more decorators to the view.
     */
    public void decorateActiveDates(MaterialCalendarView calendarView, final List<DecoratorDate> activeDates, CalendarDay date) {

        selectedDay = date;
        this.calendarView = calendarView;

        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return manager.isEnabledActiveDate(selectedDay, day, activeDates);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131034314)));
            }
        });

        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return manager.isActiveDateSelected(selectedDay, day, activeDates);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(Color.WHITE));
            }
        });

    }


    /**
     * Same two-layer scheme without an active list: every day from today on gets the resource
     * colour, and the day equal to selectedDay gets white.
     */
    public void decorateDates(MaterialCalendarView calendarView, CalendarDay date) {

        selectedDay = date;
        this.calendarView = calendarView;

        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return !manager.isBeforeToday(day.getDay(), day.getMonth(), day.getYear());
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131034314)));
            }
        });

        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return manager.isSameDay(selectedDay, day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(Color.WHITE));
            }
        });

    }

    /**
     * Only the shared field changes; invalidateDecorators makes the view call shouldDecorate again
     * for each day, so the white highlight follows the new day.
     */
    public void refreshSelectedDay(CalendarDay date) {
        this.selectedDay = date;
        calendarView.invalidateDecorators();
    }

}
