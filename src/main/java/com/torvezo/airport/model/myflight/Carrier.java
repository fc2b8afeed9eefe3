/*
 * Immutable airline of a saved flight, fixed at construction. It carries the same four fields as
 * FlightCarrier: name, code, logo and terminal.
 */
package com.torvezo.airport.model.myflight;

/** The airline of a saved flight. */
public class Carrier {
    private String name;
    private String code;
    private String logo;
    private String terminal;

    /**
     * The argument order is name, code, logo, terminal; all four are Strings, so swapped arguments
     * still compile.
     */
    public Carrier(String name, String code, String logo, String terminal) {
        this.name = name;
        this.code = code;
        this.logo = logo;
        this.terminal = terminal;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getLogo() {
        return logo;
    }

    public String getTerminal() {
        return terminal;
    }
}
