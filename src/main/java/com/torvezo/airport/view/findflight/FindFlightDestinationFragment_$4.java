/*
 * Holds a message for showToast on FindFlightDestinationFragment_ and shows it only while that
 * fragment's view exists.
 */
package com.torvezo.airport.view.findflight;

class FindFlightDestinationFragment_$4
        implements Runnable {

    FindFlightDestinationFragment_ fragment;
    String message;

    FindFlightDestinationFragment_$4() {
    }

    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(message);
        }
    }
}
