/*
 * Holds a toast message and shows it through the fragment only while its view exists.
 */
package com.torvezo.airport.view.travelingforbuisness;

class TravellingForBusinessFragment_$4 implements Runnable {

    String message;

    TravellingForBusinessFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            TravellingForBusinessFragment_.callShowToast(fragment, message);
        }
    }
}
