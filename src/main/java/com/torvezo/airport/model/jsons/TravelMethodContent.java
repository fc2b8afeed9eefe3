/*
 * Holds the single display label for one travel method, read from JSON.
 */
package com.torvezo.airport.model.jsons;

import com.google.gson.annotations.Expose;

public class TravelMethodContent {

    @Expose
    private String label;

    public String getLabel() {
        return label;
    }
}
