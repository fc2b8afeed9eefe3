/*
 * Carries a string resource id to the photo fragment and shows it as a toast only while its view
 * still exists.
 */
package com.torvezo.airport.view.car;

class WheresMyCarPhotoFragment_$8
    implements Runnable
{

    int resId;
    WheresMyCarPhotoFragment_  fragment;

    public void run() {
        if (fragment.viewDestroyed) {
            return ;
        }
        fragment.showToastFromResource(resId);
    }

}
