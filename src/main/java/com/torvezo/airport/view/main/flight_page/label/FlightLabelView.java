/*
 * Shows one label row: a full-width, wrap-height frame holding a text view that bind fills from a
 * FlightLabelModel, switching gravity, font style and background by orientation. The model is kept
 * so LabelMarginItemDecoration can read the orientation through getModel when spacing the row.
 */
package com.torvezo.airport.view.main.flight_page.label;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

/**
 * The class defining the layout of the label in the flight page list.
 */
public class FlightLabelView extends FrameLayout {
    /**
     * Stays null until FlightLabelView_ inflates the layout, so bind must only run on views built
     * that way.
     */
    GATextView textView;
    private FlightLabelModel model;

    public FlightLabelView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bind(FlightLabelModel model) {
        this.model = model;
        textView.setText(model.getText());

        int textColor = model.getTextColor();
        textView.setTextColor(ContextCompat.getColor(getContext(),textColor));

        // An orientation outside the two cases leaves the gravity, font style and background from
        // the view's previous bind unchanged.
        switch (model.getOrientation()) {
            case FlightLabelModel.Orientation.VERTICAL:
                textView.setGravity(Gravity.END);
                textView.setFontStyle(1);
                textView.setBackgroundColor(Color.TRANSPARENT);
                break;
            case FlightLabelModel.Orientation.HORIZONTAL:
                textView.setGravity(Gravity.START);
                textView.setFontStyle(7);
                // Section labels are light text on a band of the toolbar's colour.
                textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorToolbarBackground));
                break;
        }
    }

    public FlightLabelModel getModel() {
        return model;
    }
}
