/*
 * Runnable that shows a toast with the given text on the fragment, but only while its view exists.
 */
package com.torvezo.airport.view.allflights.calendar;

final class ToastRunnable implements Runnable {

    FlightsDateFragmentSingleDate_ fragment;
    String text;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(text);
        }
    }

}
