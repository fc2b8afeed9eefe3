/*
 * Holds the label texts and icon names for the find-flight search screen. It is filled through
 * setters and passed to FindFlightModelInterface methods such as showLabels, showModel and
 * updateModel.
 */
package com.torvezo.airport.view.findflight.search;

public class FindFlightModel {
    private String label;
    private String radioButtonDeparture;
    private String radioButtonArrival;
    private String departureLabel;
    private String arrivalLabel;
    /**
     * FindFlightModelMapper.getDefaultLabels never sets iconDeparture, iconArrival, done or
     * search, so those getters return null on a model built by it.
     */
    private String iconDeparture;
    private String iconArrival;
    private String departingOn;
    private String arrivingOn;
    /**
     * Filled from FindFlight.getToday and getTomorrow by the mapper, which uses different getter
     * names from these fields.
     */
    private String todayLabel;
    private String tomorrowLabel;
    private String find;
    private String done;
    private String search;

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

    public String getIconArrival() {
        return iconArrival;
    }

    public String getIconDeparture() {
        return iconDeparture;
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

    public String getSearch() {
        return search;
    }

    public String getTodayLabel() {
        return todayLabel;
    }

    public String getTomorrowLabel() {
        return tomorrowLabel;
    }

    public void setArrivalLabel(String arrivalLabel) {
        this.arrivalLabel = arrivalLabel;
    }

    public void setArrivingOn(String arrivingOn) {
        this.arrivingOn = arrivingOn;
    }

    public void setDepartingOn(String departingOn) {
        this.departingOn = departingOn;
    }

    public void setDepartureLabel(String departureLabel) {
        this.departureLabel = departureLabel;
    }

    public void setDone(String done) {
        this.done = done;
    }

    public void setFind(String find) {
        this.find = find;
    }

    public void setIconArrival(String iconArrival) {
        this.iconArrival = iconArrival;
    }

    public void setIconDeparture(String iconDeparture) {
        this.iconDeparture = iconDeparture;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRadioButtonArrival(String radioButtonArrival) {
        this.radioButtonArrival = radioButtonArrival;
    }

    public void setRadioButtonDeparture(String radioButtonDeparture) {
        this.radioButtonDeparture = radioButtonDeparture;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setTodayLabel(String todayLabel) {
        this.todayLabel = todayLabel;
    }

    public void setTomorrowLabel(String tomorrowLabel) {
        this.tomorrowLabel = tomorrowLabel;
    }
}
