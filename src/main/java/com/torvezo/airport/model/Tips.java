/*
 * Read-only holder of one tip's title; nothing shown here sets it.
 */
package com.torvezo.airport.model;

/** One entry of a Tips list: its title. */
public class Tips {
    private String title;

    public String getTitle() {
        return title;
    }
}
