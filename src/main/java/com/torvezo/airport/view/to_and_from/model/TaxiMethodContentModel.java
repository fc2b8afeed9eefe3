/*
 * Holds six independent strings with a getter and setter for each; all start as null and are
 * stored as given.
 */
package com.torvezo.airport.view.to_and_from.model;

public class TaxiMethodContentModel {

    /**
     * Package-private fields let TaxiMethodContentModel$$Parcelable assign them directly after its
     * no-argument construction. A new field needs matching read and write lines there, or it is
     * dropped from the parcel.
     */
    String toNorthTerminalTaxi;

    String toSouthTerminalTaxi;

    String label;

    String getMe;

    String callAirport;

    String atTheAirport;


    public String getAtTheAirport() {
        return atTheAirport;
    }

    public String getCallAirport() {
        return callAirport;
    }

    public String getGetMe() {
        return getMe;
    }

    public String getLabel() {
        return label;
    }

    public String getToNorthTerminalTaxi() {
        return toNorthTerminalTaxi;
    }

    public String getToSouthTerminalTaxi() {
        return toSouthTerminalTaxi;
    }

    public void setAtTheAirport(String atTheAirport) {
        this.atTheAirport = atTheAirport;
    }

    public void setCallAirport(String callAirport) {
        this.callAirport = callAirport;
    }

    public void setGetMe(String getMe) {
        this.getMe = getMe;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setToNorthTerminalTaxi(String toNorthTerminalTaxi) {
        this.toNorthTerminalTaxi = toNorthTerminalTaxi;
    }

    public void setToSouthTerminalTaxi(String toSouthTerminalTaxi) {
        this.toSouthTerminalTaxi = toSouthTerminalTaxi;
    }
}
