/*
 * Gson model for the in-airport screen: a toolbar and a list of GridItems, each a label and type.
 * A missing gridItems key yields null, not an empty list.
 */
package com.torvezo.airport.model.jsons;

import com.torvezo.airport.model.jsons.toolbar.Toolbar;

import com.google.gson.annotations.Expose;

import java.util.List;

public class InTheAirport {

    @Expose
    private List<GridItems> gridItems;
    @Expose
    private Toolbar toolbar;

    public List<GridItems> getGridItems() {
        return gridItems;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
