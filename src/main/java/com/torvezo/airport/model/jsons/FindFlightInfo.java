package com.torvezo.airport.model.jsons;

import h8.a_2;

/**
 * Labels for the flight details prompt. Each one is null if it is absent from the source.
 */
public class FindFlightInfo {

    @a_2
    private String cancel;
    @a_2
    private String addFlight;
    @a_2
    private String number;
    @a_2
    private String terminal;
    @a_2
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
