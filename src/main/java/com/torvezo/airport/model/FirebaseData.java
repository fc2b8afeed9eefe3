/*
 * Holds a push token and an enabled flag, both final and set once, with no getters.
 */
package com.torvezo.airport.model;

/** Registers this device's push token, and whether it wants notifications. */
public class FirebaseData {
    private final String token;
    private final boolean enabled;

    public FirebaseData(String token, boolean enabled) {
        this.token = token;
        this.enabled = enabled;
    }
}
