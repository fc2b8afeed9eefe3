/*
 * Deferred toast from a string resource, shown through the fragment only while its view is alive.
 */
package com.torvezo.airport.view.findflight.returnflight;

class ToastResourceRunnable implements Runnable {
    int messageResId;
    ReturnFlightCalendarFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed_) {
            fragment.superShowToastFromResource(messageResId);
        }
    }
}
