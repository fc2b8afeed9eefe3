/*
 * Vertical header row showing flight number, destination and date text from a FlightHeaderModel.
 * Its text views are assigned by the generated subclass after inflation, so bindModel only works
 * on instances built through FlightHeaderView_.create.
 */
package com.torvezo.airport.view.main.flight_page.header;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvezo.airport.view.component.widgets.GATextView;

public class FlightHeaderView extends LinearLayout {
    /**
     * Null until FlightHeaderView_.onViewChanged assigns it.
     */
    GATextView flightNoView;

    GATextView destinationView;

    GATextView dateView;

    public FlightHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Stretches the header to the parent's width and sizes its height to its content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }

    public void bindModel(FlightHeaderModel model) {
        // A null model throws here; each field is shown exactly as given, including null.
        flightNoView.setText(model.getFlightNo());
        destinationView.setText(model.getFlightDestination());
        dateView.setText(model.getFlightDateText());
    }

}
