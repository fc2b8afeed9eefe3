/*
 * Carries one toast message to the fragment and shows it only while the fragment's view still
 * exists.
 */
package com.torvezo.airport.view.car;

class WheresMyCarFragment_$11
    implements Runnable
{

    String message;
    WheresMyCarFragment_  fragment;

    public void run() {
        if (fragment.viewDestroyed) {
            return ;
        }
        fragment.showToast(message);
    }

}
