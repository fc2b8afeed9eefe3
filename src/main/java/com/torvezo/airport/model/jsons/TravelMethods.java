/*
 * One travel option from JSON: a type string paired with a TravelMethodContent block. An absent
 * content key leaves getTravelMethodContent returning null.
 */
package com.torvezo.airport.model.jsons;

import com.google.gson.annotations.Expose;

public class TravelMethods {

    @Expose
    private String type;
    @Expose
    private TravelMethodContent travelMethodContent;

    public TravelMethodContent getTravelMethodContent() {
        return travelMethodContent;
    }

    public String getType() {
        return type;
    }
}
