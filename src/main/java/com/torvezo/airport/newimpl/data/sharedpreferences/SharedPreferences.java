/*
 * Declares an empty interface with no methods, constants or type parameters.
 */
package com.torvezo.airport.newimpl.data.sharedpreferences;

public interface SharedPreferences {
}
