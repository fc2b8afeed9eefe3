/*
 * Holds a deferred toast taken from a string resource for the flight search screen. run shows it
 * only while the fragment's view exists.
 */
package com.torvezo.airport.view.findflight;

class FindFlightToastResourceRunnable
    implements Runnable
{

    FindFlightFragment_ fragment;
    int resId;

    @Override
    public void run() {
        if (fragment.viewDestroyed) {
            return;
        } else {
            fragment.showToastFromResource(resId);
            return;
        }
    }
}
