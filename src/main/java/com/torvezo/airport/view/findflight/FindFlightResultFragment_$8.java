/*
 * Deferred task that shows a toast with the stored text unless the view is destroyed.
 */
package com.torvezo.airport.view.findflight;

class FindFlightResultFragment_$8
        implements Runnable {

    String text;

    FindFlightResultFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(text);
        }
    }

}
