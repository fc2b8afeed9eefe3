/*
 * Mutable search suggestion with a getter and setter for each field. The two date lists say on
 * which days flights matching it arrive or depart.
 */
package com.torvezo.airport.model.network;

import java.util.List;

/** A search suggestion: what to show (name), what to search for (value), and the days with arriving and departing flights ("yyyy-MM-dd"). */
public class FlightSuggestion {
    private String name;
    private String value;
    /**
     * type is a free-form string; nothing here limits its values.
     */
    private String type;
    /**
     * Dates are kept as strings, not parsed dates, so a caller must parse them in the yyyy-MM-dd
     * form itself.
     */
    private List<String> arrivals;
    private List<String> departures;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself; a caller that edits it changes this suggestion.
     */
    public List<String> getArrivals() {
        return arrivals;
    }

    public void setArrivals(List<String> arrivals) {
        this.arrivals = arrivals;
    }

    public List<String> getDepartures() {
        return departures;
    }

    public void setDepartures(List<String> departures) {
        this.departures = departures;
    }
}
