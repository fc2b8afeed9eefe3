/*
 * Holds a string resource id and shows it as a toast only while the fragment's view exists.
 */
package com.torvezo.airport.view.travelingforbuisness;

class TravellingForBusinessFragment_$5 implements Runnable {

    int messageResId;

    TravellingForBusinessFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            TravellingForBusinessFragment_.callShowToastFromResource(fragment, messageResId);
        }
    }
}
