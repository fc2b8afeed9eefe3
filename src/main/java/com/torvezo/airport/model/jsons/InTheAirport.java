package com.torvezo.airport.model.jsons;

import com.torvezo.airport.model.jsons.toolbar.Toolbar;

import h8.a_2;

import java.util.List;

/**
 * Content for the in-airport screen. The list may be null if the source leaves it out.
 */
public class InTheAirport {

    @a_2
    private List<GridItems> gridItems;
    @a_2
    private Toolbar toolbar;

    public List<GridItems> getGridItems() {
        return gridItems;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
