/*
 * Holds the five label strings for the flight-info screen: cancel, number, add-flight, gate and
 * terminal. The mapper fills it through the setters, and the presenter hands it to the view. The
 * Parcelable wrapper reads and writes the package-private fields directly, so a new field must
 * also be added there to survive parceling.
 */
package com.torvezo.airport.view.findflight.info;

public class FindFlightInfoModel {
    String cancel;
    String number;
    String addFlight;
    String gate;
    String terminal;

    public String getAddFlight() {
        return addFlight;
    }

    public String getCancel() {
        return cancel;
    }

    public String getGate() {
        return gate;
    }

    public String getNumber() {
        return number;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setAddFlight(String addFlight) {
        this.addFlight = addFlight;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
