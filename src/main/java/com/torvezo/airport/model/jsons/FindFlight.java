/*
 * Gson model for the flight search screen. It groups plain label strings with three nested blocks:
 * FindFlightInfo for the detail form, FindFlightResult for result rows and FindFlightAdded for the
 * confirmation view. There are no setters, so values come only from deserialization. An absent key
 * leaves its field null, and the nested getters then return null rather than an empty object.
 */
package com.torvezo.airport.model.jsons;

import com.torvezo.airport.model.jsons.toolbar.Toolbar;

import com.google.gson.annotations.Expose;

public class FindFlight {

    @Expose
    private String arrivingOn;
    @Expose
    private String departingOn;
    @Expose
    private Toolbar toolbar;
    @Expose
    private String tomorrow;
    @Expose
    private String today;
    @Expose
    private String radioButtonDeparture;
    @Expose
    private String radioButtonArrival;
    @Expose
    private FindFlightInfo findFlightInfo;
    @Expose
    private FindFlightResult findFLightResult;
    @Expose
    private String label;
    @Expose
    private String arrivalLabel;
    @Expose
    private String departureLabel;
    @Expose
    private String done;
    @Expose
    private String find;
    @Expose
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
