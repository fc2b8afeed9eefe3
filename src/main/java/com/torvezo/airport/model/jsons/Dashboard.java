/*
 * Dashboard screen content filled by Gson from JSON: grid entries, menu labels, a toolbar, two
 * SeeMoreButton blocks and a section title. Only getters are offered, so callers read but never
 * change the parsed values. Any key missing from the JSON leaves its field null.
 */
package com.torvezo.airport.model.jsons;

import com.torvezo.airport.model.jsons.toolbar.Toolbar;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Dashboard {

    @Expose
    private List<GridItems> gridItems;
    @Expose
    private MenuItems menuItems;
    @Expose
    private Toolbar toolbar;
    @Expose
    private SeeMoreButton airportUpdates;
    @Expose
    private SeeMoreButton baggageAndSecurity;
    @Expose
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
