/*
 * Builds the flight-info label model from the nested info section of the shared find-flight data,
 * copying the gate, number, terminal, add-flight and cancel labels one to one.
 */
package com.torvezo.airport.view.findflight.info;

import com.torvezo.airport.data.bean.FindFlightBean;
import com.torvezo.airport.model.jsons.FindFlight;
import com.torvezo.airport.model.jsons.FindFlightInfo;

public class FindFlightInfoModelMapper {

    /**
     * Set by the subclass's init step. getDefaultLabels also needs the bean's data and its info
     * section to be non-null.
     */
    FindFlightBean findFlightBean;

    public FindFlightInfoModel getDefaultLabels() {
        final FindFlightInfoModel model = new FindFlightInfoModel();
        FindFlight findFlight = findFlightBean.get();
        FindFlightInfo findFlightInfo = findFlight.getFindFlightInfo();
        model.setGate(findFlightInfo.getGate());
        model.setNumber(findFlightInfo.getNumber());
        model.setTerminal(findFlightInfo.getTerminal());
        model.setAddFlight(findFlightInfo.getAddFlight());
        model.setCancel(findFlightInfo.getCancel());
        return model;
    }

}
