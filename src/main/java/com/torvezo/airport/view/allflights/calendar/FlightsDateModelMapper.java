/*
 * Builds a FlightsDateModel from the FindFlight data held by FindFlightBean, using its done text
 * and its departing-on text as the date label.
 */
package com.torvezo.airport.view.allflights.calendar;

import com.torvezo.airport.data.bean.FindFlightBean;
import com.torvezo.airport.model.jsons.FindFlight;

public class FlightsDateModelMapper {

    FindFlightBean findFlightBean;

    /**
     * Creates a new model on each call; findFlightBean has to be injected first, as
     * FlightsDateModelMapper_ does in its constructor.
     */
    public FlightsDateModel getFlightsDateModel() {
        FlightsDateModel model = new FlightsDateModel();
        FindFlight flight = findFlightBean.get();

        model.setDone(flight.getDone());
        model.setDateLabel(flight.getDepartingOn());

        return model;
    }
}
