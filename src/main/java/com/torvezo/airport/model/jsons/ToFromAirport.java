/*
 * Gson model for the travel screen: a toolbar and a list of TravelMethods, each pairing a type
 * string with its content. A missing list stays null.
 */
package com.torvezo.airport.model.jsons;

import com.torvezo.airport.model.jsons.toolbar.Toolbar;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ToFromAirport {

    @Expose
    private Toolbar toolbar;
    @Expose
    private List<TravelMethods> travelMethods;

    public Toolbar getToolbar() {
        return toolbar;
    }

    public List<TravelMethods> getTravelMethods() {
        return travelMethods;
    }
}
