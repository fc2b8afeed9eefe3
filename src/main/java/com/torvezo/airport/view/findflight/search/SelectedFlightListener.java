/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.torvezo.airport.view.findflight.search;

public interface SelectedFlightListener {
}
