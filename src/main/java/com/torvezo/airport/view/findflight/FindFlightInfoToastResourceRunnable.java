/*
 * Holds a deferred toast taken from a string resource for the flight info screen. run shows it
 * only if the fragment's view has not been destroyed.
 */
package com.torvezo.airport.view.findflight;

class FindFlightInfoToastResourceRunnable
    implements Runnable
{

    FindFlightInfoFragment_ fragment;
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
