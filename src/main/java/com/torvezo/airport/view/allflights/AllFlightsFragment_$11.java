/*
 * Posted UI task that shows a toast from a resource on the fragment, skipped once its view is
 * gone.
 */
package com.torvezo.airport.view.allflights;

class AllFlightsFragment_$11 implements Runnable {
    AllFlightsFragment_ fragment;
    int position;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(position);
        }
    }
}
