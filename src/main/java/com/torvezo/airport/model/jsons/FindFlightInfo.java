/*
 * Gson model carrying the labels for a flight's detail form: cancel and add actions plus number,
 * terminal and gate captions. It has getters only, and any key absent from the JSON reads as null.
 */
package com.torvezo.airport.model.jsons;

import com.google.gson.annotations.Expose;

public class FindFlightInfo {

    @Expose
    private String cancel;
    @Expose
    private String addFlight;
    @Expose
    private String number;
    @Expose
    private String terminal;
    @Expose
    private String gate;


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
}
