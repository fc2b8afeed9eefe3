/*
 * Runnable that shows a toast with text on fragment, unless its view is destroyed.
 */
package com.torvezo.airport.view.welcomegatwick;

class WelcomeTorvezoFragment_$4 implements Runnable {

    String text;
    WelcomeTorvezoFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(text);
        }
    }

}
