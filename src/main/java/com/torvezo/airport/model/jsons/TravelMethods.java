package com.torvezo.airport.model.jsons;

import h8.a_2;

/**
 * A travel option. Its type string is used as is and is not checked here.
 */
public class TravelMethods {

    @a_2
    private String type;
    @a_2
    private TravelMethodContent travelMethodContent;

    public TravelMethodContent getTravelMethodContent() {
        return travelMethodContent;
    }

    public String getType() {
        return type;
    }
}
