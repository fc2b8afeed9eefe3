/*
 * Deferred task passing the stored position to showToastFromResource unless the view is destroyed.
 */
package com.torvezo.airport.view.findflight;

class FindFlightResultFragment_$9
        implements Runnable {

    int position;

    FindFlightResultFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(position);
        }
    }

}
