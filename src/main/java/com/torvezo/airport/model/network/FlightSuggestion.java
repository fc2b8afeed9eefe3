package com.torvezo.airport.model.network;

/** A search suggestion: what to show (name), what to search for (value), and for which flights. */
public class FlightSuggestion {
    private String name;
    private String value;
    private String type;
    private boolean arrivals;
    private boolean departures;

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

    public boolean isArrivals() {
        return arrivals;
    }

    public void setArrivals(boolean arrivals) {
        this.arrivals = arrivals;
    }

    public boolean isDepartures() {
        return departures;
    }

    public void setDepartures(boolean departures) {
        this.departures = departures;
    }
}
