/*
 * Runnable that shows a toast from a string resource id on the fragment, but only while its view
 * exists.
 */
package com.torvezo.airport.view.allflights.calendar;

final class ToastResourceRunnable implements Runnable {

    FlightsDateFragmentSingleDate_ fragment;
    int resId;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(resId);
        }
    }

}
