/*
 * Immutable airport of a saved flight. Code, name and city are fixed in the constructor and are
 * only read afterwards.
 */
package com.torvezo.airport.model.myflight;

/** An airport of a saved flight. */
public class Airport {
    private String code;
    private String name;
    private String city;

    public Airport(String code, String name, String city) {
        this.code = code;
        this.name = name;
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }
}
