/*
 * Read-only holder of one entry's title; nothing shown here sets it.
 */
package com.torvezo.airport.model;

/** One entry of a ShowMe list: its title. */
public class ShowMe {
    private String title;

    public String getTitle() {
        return title;
    }
}
