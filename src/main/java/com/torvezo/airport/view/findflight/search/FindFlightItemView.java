/*
 * Shows one flight search result as a row. bind fills the time text and the flight number with the
 * carrier name from FlightSearchDetails, and takes the add label and info bitmap from
 * findFlightBean. It hides the add button for disrupted, cancelled or removed flights. Taps on add
 * or info pass the stored row position to the FindFlightResultListener. The text views, the image
 * and findFlightBean are assigned by a subclass, and setFlightType must be called before bind.
 */
package com.torvezo.airport.view.findflight.search;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.data.bean.FindFlightBean;
import com.torvezo.airport.model.jsons.FindFlightResult;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.utils.FlightStatusHelper;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.component.widgets.GATextView;

public class FindFlightItemView extends FrameLayout {
    GATextView dateText, flightNumberText;
    ImageView infoImage;
    FindFlightBean findFlightBean;
    GATextView addButton;
    String flightType;
    /**
     * Replaced on each bind, so taps go to the listener from the most recent bind.
     */
    private FindFlightResultListener resultListener;
    private int position;
    private FlightSearchDetails flightDetails;

    public FindFlightItemView(Context context) {
        super(context);
    }

    /**
     * Any flightType other than "departure" picks the arrival-time string, and the formatted
     * scheduled time is inserted into that string.
     */
    public void bind(int position, FlightSearchDetails flightDetails, FindFlightResultListener resultListener) {
        this.flightDetails = flightDetails;
        this.position = position;
        FindFlightResult findFLightResult = findFlightBean.get().getFindFLightResult();

        int textResource;
        if (flightType.equals("departure")) {
            textResource = R.string.find_flight_result_departs_depart_time;

        } else {
            textResource = R.string.find_flight_result_departs_arrive_time;
        }

        String departsTime = getResources().getString(textResource, TorvezoDateUtils.formatTime(this.flightDetails.getFlightScheduledDateTime()));

        dateText.setText(departsTime);

        flightNumberText.setText(this.flightDetails.getFlightNumber() + " " + this.flightDetails.getCarrier().getName());

        if (FlightStatusHelper.isDisruptedForType(this.flightDetails, flightType) || FlightStatusHelper.isCancelledOrRemoved(this.flightDetails)) {
            // INVISIBLE rather than GONE, so the button keeps its space and rows stay aligned.
            addButton.setVisibility(INVISIBLE);
        } else {
            addButton.setText(findFLightResult.getAdd());
            addButton.setVisibility(VISIBLE);
        }

        infoImage.setImageBitmap(findFLightResult.getInfoBitmap());
        this.resultListener = resultListener;
        // Re-enabled here because onAddClicked disables it, so a view bound again after a tap
        // accepts taps again.
        addButton.setEnabled(true);
    }

    /**
     * Disables the button before notifying the listener, so further taps cannot add the same row
     * again until the next bind.
     */
    void onAddClicked() {
        addButton.setEnabled(false);
        resultListener.onAddFlightClicked(position);
    }

    void onInfoClicked() {
        resultListener.onFlightInfoClicked(position);
    }

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }
}
