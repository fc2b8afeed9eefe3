/*
 * Carries a string resource id to the fragment and shows it as a toast unless the view is
 * destroyed.
 */
package com.torvezo.airport.view.car;

class WheresMyCarFragment_$12
    implements Runnable
{

    int resId;
    WheresMyCarFragment_  fragment;

    public void run() {
        if (fragment.viewDestroyed) {
            return ;
        }
        fragment.showToastFromResource(resId);
    }

}
