package com.torvezo.airport.model.jsons;

import com.torvezo.airport.model.jsons.toolbar.Toolbar;

import h8.a_2;

import java.util.List;

/**
 * Content for the getting-to-the-airport screen. The list keeps the source order and may be null.
 */
public class ToFromAirport {

    @a_2
    private Toolbar toolbar;
    @a_2
    private List<TravelMethods> travelMethods;

    public Toolbar getToolbar() {
        return toolbar;
    }

    public List<TravelMethods> getTravelMethods() {
        return travelMethods;
    }
}
