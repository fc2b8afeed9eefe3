/*
 * Holds a string resource id for showToastFromResource and shows it only while the owning
 * fragment's view exists.
 */
package com.torvezo.airport.view.findflight;

class FindFlightDestinationFragment_$5
        implements Runnable {

    FindFlightDestinationFragment_ fragment;
    int resId;

    FindFlightDestinationFragment_$5() {
    }

    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(resId);
        }
    }
}
