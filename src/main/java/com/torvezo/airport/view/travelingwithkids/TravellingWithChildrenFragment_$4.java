/*
 * Shows the stored message as a toast on the fragment when run, unless its view is already
 * destroyed.
 */
package com.torvezo.airport.view.travelingwithkids;

class ToastRunnable implements Runnable {

    TravellingWithChildrenFragment_ fragment;
    String message;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(message);
        }
    }

}
