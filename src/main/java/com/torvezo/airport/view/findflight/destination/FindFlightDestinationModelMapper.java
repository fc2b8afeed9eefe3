/*
 * Builds the destination screen's label model by copying the arrival and departure labels out of
 * the find-flight data held by the bean.
 */
package com.torvezo.airport.view.findflight.destination;

import com.torvezo.airport.data.bean.FindFlightBean;
import com.torvezo.airport.model.jsons.FindFlight;

public class FindFlightDestinationModelMapper {

    /**
     * Assigned by the subclass's init step; a plain instance leaves it null, and getDefaultLabels
     * then fails on the first call.
     */
    FindFlightBean findFlightBean;

    public FindFlightDestinationModel getDefaultLabels() {
        final FindFlightDestinationModel model = new FindFlightDestinationModel();
        FindFlight findFlight = findFlightBean.get();
        model.setArrivalLabel(findFlight.getArrivalLabel());
        model.setDepartureLabel(findFlight.getDepartureLabel());
        return model;
    }


}
