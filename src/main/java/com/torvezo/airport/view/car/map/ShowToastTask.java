/*
 * Shows a toast with the given text on the fragment, unless its view is destroyed.
 */
package com.torvezo.airport.view.car.map;

class ShowToastTask implements Runnable {
    String message;
    WheresMyCarMapFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(message);
        }
    }
}
