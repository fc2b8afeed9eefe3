package com.torvezo.airport.model.jsons;

import com.torvezo.airport.model.jsons.toolbar.Toolbar;

import h8.a_2;

import java.util.List;

/**
 * Content for the main screen, filled in by field mapping from JSON. Any field may be null if the
 * source leaves it out.
 */
public class Dashboard {

    @a_2
    private List<GridItems> gridItems;
    @a_2
    private MenuItems menuItems;
    @a_2
    private Toolbar toolbar;
    @a_2
    private SeeMoreButton airportUpdates;
    @a_2
    private SeeMoreButton baggageAndSecurity;
    @a_2
    private String sectionTitle;

    public SeeMoreButton getAirportUpdates() {
        return airportUpdates;
    }

    public SeeMoreButton getBaggageAndSecurity() {
        return baggageAndSecurity;
    }

    public List<GridItems> getGridItems() {
        return gridItems;
    }

    public MenuItems getMenuItems() {
        return menuItems;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
