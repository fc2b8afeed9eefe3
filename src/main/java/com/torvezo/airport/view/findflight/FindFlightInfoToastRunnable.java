/*
 * Holds a deferred toast with a literal message for the flight info screen; it is skipped once the
 * fragment's view is destroyed.
 */
package com.torvezo.airport.view.findflight;

class FindFlightInfoToastRunnable
    implements Runnable
{

    FindFlightInfoFragment_ fragment;
    String message;

    @Override
    public void run() {
        if (fragment.viewDestroyed) {
            return;
        } else {
            fragment.showToast(message);
            return;
        }
    }
}
