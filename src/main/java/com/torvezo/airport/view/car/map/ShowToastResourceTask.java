/*
 * Shows a toast from a string resource id on the fragment, unless its view is destroyed.
 */
package com.torvezo.airport.view.car.map;

class ShowToastResourceTask implements Runnable {
    int messageId;
    WheresMyCarMapFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(messageId);
        }
    }
}
