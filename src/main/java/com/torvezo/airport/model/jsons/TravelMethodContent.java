package com.torvezo.airport.model.jsons;

import h8.a_2;

/**
 * Holds one label for a travel option.
 */
public class TravelMethodContent {

    @a_2
    private String label;

    public String getLabel() {
        return label;
    }
}
