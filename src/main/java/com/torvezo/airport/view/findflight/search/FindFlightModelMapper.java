package com.torvezo.airport.view.findflight.search;

import com.torvezo.airport.data.bean.FindFlightBean;
import com.torvezo.airport.model.jsons.FindFlight;

/**
 * Copies the label strings from the FindFlight object held by findFlightBean into a new
 * FindFlightModel. findFlightBean must be set before use.
 */
public class FindFlightModelMapper {
    FindFlightBean findFlightBean;

    /**
     * Builds a new model on each call, so changing one result does not affect others. Only the ten
     * fields set here are filled.
     */
    public FindFlightModel getDefaultLabels() {
        FindFlightModel model = new FindFlightModel();
        FindFlight findFlight = findFlightBean.get();
        model.setLabel(findFlight.getLabel());
        model.setRadioButtonArrival(findFlight.getRadioButtonArrival());
        model.setRadioButtonDeparture(findFlight.getRadioButtonDeparture());
        model.setDepartureLabel(findFlight.getDepartureLabel());
        model.setDepartingOn(findFlight.getDepartingOn());
        model.setTodayLabel(findFlight.getToday());
        model.setTomorrowLabel(findFlight.getTomorrow());
        model.setFind(findFlight.getFind());
        model.setArrivalLabel(findFlight.getArrivalLabel());
        model.setArrivingOn(findFlight.getArrivingOn());
        return model;
    }
}
