/*
 * Deferred text toast, shown through the fragment only while its view has not been destroyed.
 */
package com.torvezo.airport.view.findflight.returnflight;

class ToastRunnable implements Runnable {
    String message;

    ReturnFlightCalendarFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed_) {
            fragment.superShowToast(message);
        }
    }
}
