/*
 * Carries one toast message to the photo fragment and shows it only while its view still exists.
 */
package com.torvezo.airport.view.car;

class WheresMyCarPhotoFragment_$7
    implements Runnable
{

    String message;
    WheresMyCarPhotoFragment_  fragment;

    public void run() {
        if (fragment.viewDestroyed) {
            return ;
        }
        fragment.showToast(message);
    }

}
