package com.torvezo.airport.model.jsons;

import com.torvezo.airport.model.jsons.toolbar.Toolbar;

import h8.a_2;

/**
 * Labels and sub-sections for the flight search screen. Any field that is missing from the source
 * stays null.
 */
public class FindFlight {

    @a_2
    private String arrivingOn;
    @a_2
    private String departingOn;
    @a_2
    private Toolbar toolbar;
    @a_2
    private String tomorrow;
    @a_2
    private String today;
    @a_2
    private String radioButtonDeparture;
    @a_2
    private String radioButtonArrival;
    @a_2
    private FindFlightInfo findFlightInfo;
    /**
     * The field name has a capital L. Getters and mapping go by this exact name, so renaming it
     * changes which key is read.
     */
    @a_2
    private FindFlightResult findFLightResult;
    @a_2
    private String label;
    @a_2
    private String arrivalLabel;
    @a_2
    private String departureLabel;
    @a_2
    private String done;
    @a_2
    private String find;
    @a_2
    private FindFlightAdded flightAdded;

    public String getArrivalLabel() {
        return arrivalLabel;
    }

    public String getArrivingOn() {
        return arrivingOn;
    }

    public String getDepartingOn() {
        return departingOn;
    }

    public String getDepartureLabel() {
        return departureLabel;
    }

    public String getDone() {
        return done;
    }

    public String getFind() {
        return find;
    }

    public FindFlightResult getFindFLightResult() {
        return findFLightResult;
    }

    public FindFlightInfo getFindFlightInfo() {
        return findFlightInfo;
    }

    public FindFlightAdded getFlightAdded() {
        return flightAdded;
    }

    public String getLabel() {
        return label;
    }

    public String getRadioButtonArrival() {
        return radioButtonArrival;
    }

    public String getRadioButtonDeparture() {
        return radioButtonDeparture;
    }

    public String getToday() {
        return today;
    }

    public String getTomorrow() {
        return tomorrow;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
