/*
 * Calendar view subclass with only a protected no-argument constructor, which passes a null
 * context to CalendarView.
 */
package com.torvezo.airport.view.component.widgets;

import android.widget.CalendarView;

public class GACalendarView extends CalendarView {
    protected GACalendarView() {
        super(null);
    }
}
