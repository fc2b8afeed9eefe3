/*
 * Runnable that shows a toast for the resource id value on fragment, unless its view is destroyed.
 */
package com.torvezo.airport.view.welcomegatwick;

class WelcomeTorvezoFragment_$5 implements Runnable {

    int value;
    WelcomeTorvezoFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(value);
        }
    }

}
